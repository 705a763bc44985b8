// Alias layer: the names under which the first commit calls foundation's smart selection through
// the platform TextClassifier: the classifier holder (c72) and its loader (ul1), the classify step
// (b72, run by o), SelectionManager (rn2) and its registry, TextRange (h43), Selectable (fr1),
// TextLayoutResult (a43), Selection and its AnchorInfo (om2, nm2), the selections map (sr1) and the
// bidi lookup (tz0.M). Each hands on to the real one.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

typealias a43 = TextLayoutResult
/** foundation's Selection (internal there): the two anchors and whether they are crossed. */
data class om2(val start: nm2, val end: nm2, val handlesCrossed: Boolean)

/** Selection.AnchorInfo: the text direction at the anchor, its offset and its selectable's id. */
data class nm2(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

/** A TextRange in its packed form [a] (a TextSpan, its other name); the statics read a packed range. */
class h43(@JvmField val a: Long) : TextSpan(a) {
    override fun equals(other: Any?) = other is h43 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun of(range: TextRange) = h43(pack(range.start, range.end))
        @JvmStatic fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        @JvmStatic fun f(packed: Long) = (packed shr 32).toInt()
        @JvmStatic fun e(packed: Long) = (packed and 0xffffffffL).toInt()

        /** Whether the range is collapsed (start == end). */
        @JvmStatic fun c(packed: Long) = f(packed) == e(packed)

        /** Whether [packed] and [other] (a packed range or an h43) are the same range. */
        @JvmStatic fun a(packed: Long, other: Any?) = when (other) {
            is h43 -> other.a == packed
            is Long -> other == packed
            else -> false
        }

        @JvmStatic fun b(packed: Long, other: Long) = packed == other
    }
}

/** The platform classifier of [context], made once and kept in [f] under the lock [e]; [a] is where classification runs. */
class c72(@JvmField val context: Context, @JvmField val a: CoroutineContext) {
    @JvmField val e = Mutex()
    @JvmField var f: TextClassifier? = null
}

/** Makes the classifier of [owner] and keeps it there. */
class ul1(private val owner: c72, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.context.getSystemService(TextClassificationManager::class.java)!!.textClassifier.also { owner.f = it }
}

/**
 * Runs [block] with [classifier] and the scope; kind 23 (mouse-wheel scrolling's userScroll) runs
 * it as a user-input scroll of [runner]'s ScrollingLogic instead.
 */
class o(private val classifier: TextClassifier?, private val block: Function2<Any?, Any?, Any?>, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    private var runner: LockedRunner? = null

    constructor(runner: LockedRunner, block: wx0, continuation: Any?, kind: Int) : this(null, block, continuation, kind) {
        this.runner = runner
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        23 -> runner!!.scope.f(us1.UserInput, block as suspend (jl2) -> kotlin.Unit)
        else -> block.invoke(classifier, scope)
    }
}

/** Asks the classifier for the smart selection around the packed range of [text]; the suggested range. */
class b72(private val text: CharSequence, private val packed: Long, private val owner: c72, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(classifier: Any?, scope: Any?): Any? {
        val c = classifier as TextClassifier? ?: return null
        val selection = c.suggestSelection(TextSelection.Request.Builder(text, h43.f(packed), h43.e(packed)).build())
        return h43(h43.pack(selection.selectionStartIndex, selection.selectionEndIndex))
    }
}

/** A Selectable: [d] its text, [c] its layout once laid out. */
class fr1(private val text: () -> Any?, @JvmField val c: () -> a43?) {
    fun d(): Any? = text()
}

/** The selectables by id ([c]) and the current selections ([k]). */
class SelectionRegistry(@JvmField val k: MutableState<Any?>) {
    @JvmField val c = sr1()
}

/** SelectionManager's parts that smart selection uses: the registry, the classifier, the change callback and the pending classification. */
class rn2(@JvmField val a: SelectionRegistry, @JvmField val w: c72?, @JvmField val d: Function1<Any?, Any?>) {
    @JvmField var t: Any? = null
}

/** A MutableLongObjectMap: [e] reads, [h] writes. */
class sr1 {
    @JvmField val real = androidx.collection.MutableLongObjectMap<Any?>()
    fun e(key: Long): Any? = real[key]
    fun h(key: Long, value: Any?) = real.set(key, value)
}
