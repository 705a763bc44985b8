// Alias layer: the names under which SharedSuspendTask calls foundation's text-field smart
// selection (TextFieldSelectionManager's state, OffsetMapping, TextFieldValue, the classifier holder
// and its lambdas, which the tree holds under other names: c72, b72, CoroutineBlock) and an
// unidentified tracking session (kind 0). Library-internal types are the plainest ones.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** The classifier holder (c72); [dispatcher] is where classification runs. */
typealias RangeResolver = c72
val c72.dispatcher: kotlin.coroutines.CoroutineContext get() = a

/** Smart selection's classify step (b72) and its run with the holder's classifier (CoroutineBlock, kind 10). */
typealias ResolveRangeBlock = b72
typealias DispatchedBlock = CoroutineBlock

/** OffsetMapping; [toTransformed] is originalToTransformed. */
typealias OffsetMap = OffsetMapping
fun OffsetMapping.toTransformed(offset: Int) = originalToTransformed(offset)

/** TextRange's packing of two offsets. */
object SpanMath {
    @JvmStatic fun spanOf(start: Int, end: Int): Long = h43.pack(start, end)
}

/** A TextFieldValue's text with its styles. */
val TextFieldValue.content: AnnotatedString get() = annotatedString

/**
 * The text field's selection state (TextFieldSelectionManager, internal): its current value, its
 * offset mapping, the value-change callback and the last selection it set.
 */
interface FieldState {
    fun currentValue(): TextFieldValue
    val mapping: OffsetMap
    val onChange: (TextFieldValue) -> kotlin.Unit
    var lastSelection: TextSpan?

    companion object {
        /** `TextFieldValue(text, selection)`, the selection packed. */
        @JvmStatic fun withSelection(text: AnnotatedString, selection: Long) =
            TextFieldValue(text, TextRange(h43.f(selection), h43.e(selection)))
    }
}

/** The session SharedSuspendTask's kind 0 starts: [initialState] is set, then [run] takes the step and end actions. */
interface TrackingSession {
    var initialState: Any?
    suspend fun run(step: SessionStepAction, end: SessionEndAction)
}

/** The session's host; [prepare] gives the session's initial state for an item at a position. */
interface SessionHost {
    fun prepare(item: TrackedItem, position: Long): Any?

    companion object {
        @JvmStatic fun prepare(host: SessionHost, item: TrackedItem, position: Long) = host.prepare(item, position)
    }
}

interface TrackedItem
interface SessionListener
interface SessionScope

/** The session's step and end actions with what they capture. */
class SessionStepAction(@JvmField val host: SessionHost, @JvmField val session: TrackingSession,
    @JvmField val listener: SessionListener, @JvmField val scope: SessionScope)
class SessionEndAction(@JvmField val host: SessionHost, @JvmField val session: TrackingSession,
    @JvmField val item: TrackedItem, @JvmField val kind: Int)
