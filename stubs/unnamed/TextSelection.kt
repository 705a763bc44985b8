// Alias layer: the names under which the first commit calls foundation's text-selection sources and
// their selection handler (internal to the library, so the plainest types with the members the
// copies call), and androidx.compose.ui.text.AnnotatedString, which hands on to it.
package unnamed

typealias StyledText = androidx.compose.ui.text.AnnotatedString

/** A text range packed as start in the high and end in the low 32 bits (`TextRange`); h43 is one. */
open class TextSpan(@JvmField val packedValue: Long) {
    val packed: Long get() = packedValue

    companion object {
        /** `TextRange.collapsed` of a packed range. */
        @JvmStatic fun isCollapsed(packed: Long) = h43.c(packed)
        /** `TextRange.equals` of a packed range and a boxed one. */
        @JvmStatic fun equalsPacked(packed: Long, other: Any?) = other is TextSpan && other.packedValue == packed
    }
}

/** Takes the selected text and its packed range. */
fun interface SelectionHandler {
    fun onSelection(text: CharSequence, range: Long)
}

/** A selection container: its current selection as (text, range), and who takes it. */
interface SelectionSource {
    fun currentSelection(): kotlin.Pair<Any?, Any?>?
    val selectionHandler: SelectionHandler?
}

/** A text field's selection: prepared on request, then read as (text, range). */
interface EditableSelectionSource {
    fun prepareSelection()
    fun currentSelection(): kotlin.Pair<Any?, Any?>?
    val selectionHandler: SelectionHandler?
    var selectionHandled: Boolean

    companion object {
        /** The source's current selection. */
        @JvmStatic fun selectionOf(source: EditableSelectionSource): kotlin.Pair<Any?, Any?>? = source.currentSelection()
    }
}
