// Alias layer: the names under which the first commit's PointerGestureBlock (copies of foundation's
// pointer-input blocks: a press-to-release offset, the text selection gestures, the stylus
// handwriting node's focus on drag) calls androidx.compose.ui.input.pointer's
// PointerEventPass, PointerInputChange and PointerEvent (their value-class fields as the packed ints
// the copy compares), Offset, ViewConfiguration and foundation's pointerSlop; each hands on to it.
// AwaitPointerEventScope restricts its suspending calls to its own extensions, which the copy's
// calls are not, so its name (PointerScope) is the plainest type with the members called, and
// foundation's awaitFirstDown, awaitDown, drag and awaitLongPressOrCancellation are written on it.
// The library-internal pieces (ClicksCounter, MouseSelectionObserver, the selection gestures, the
// handwriting node, FocusTargetNode.requestFocus, the node chain walk) are the plainest types with
// the members the copy calls; the chain and the text-selection observer join the names the tree
// already holds for them (LayoutNode, DelegatingNode, RequestList, DeltaObserver, AdjustmentMode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException

typealias PointerPass = PointerEventPass
typealias PackedOffset = Offset
typealias ModifierNode = LayoutNode
typealias DelegateNode = DelegatingNode
typealias NodeVector = RequestList
typealias TouchSelectionObserver = DeltaObserver

/** A PointerInputChange; [type] is its PointerType's packed int (a value class's hash is its value). */
class PointerChange(@JvmField val real: PointerInputChange) {
    val position: Offset get() = real.position
    val uptime: Long get() = real.uptimeMillis
    val type: Int get() = real.type.hashCode()
    val id: PointerId get() = real.id
    val pressed: Boolean get() = real.pressed
    val isConsumed: Boolean get() = real.isConsumed
    fun consume() = real.consume()
}

/** A PointerEvent: its changes, and its buttons and type as their packed ints. */
class PointerEventInfo(@JvmField val real: PointerEvent) {
    val changes: List<PointerChange> = real.changes.map(::PointerChange)
    val buttons: Int get() = real.buttons.hashCode()
    val type: Int get() = real.type.hashCode()
}

/** An AwaitPointerEventScope: each pointer event, the input's size and view configuration. */
interface PointerScope {
    suspend fun awaitEvent(pass: PointerPass): PointerEventInfo
    val size: IntSize
    val viewConfiguration: ViewConfiguration
}

/** `awaitFirstDown(requireUnconsumed, pass)`: the first change of the next event in which every pointer went down. */
suspend fun awaitFirstPress(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass): PointerChange {
    var event: PointerEventInfo
    do {
        event = scope.awaitEvent(pass)
    } while (!event.real.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.changes[0]
}

/** foundation's awaitDown: the next event in which every pointer went down. */
suspend fun awaitPress(scope: PointerScope): PointerEventInfo {
    var event: PointerEventInfo
    do {
        event = scope.awaitEvent(PointerEventPass.Main)
    } while (!event.real.changes.all { it.changedToDownIgnoreConsumed() })
    return event
}

/** `drag(id, onDrag)`: hands each move of pointer [id] to [onDrag]; true when it lifts, false when its change is consumed or gone. */
private suspend fun PointerScope.drag(id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        val change = awaitEvent(PointerEventPass.Main).real.changes.firstOrNull { it.id == id } ?: return false
        if (!change.pressed) return true
        if (change.isConsumed) return false
        if (change.positionChanged()) onDrag(change)
    }
}

/** `awaitLongPressOrCancellation(id)`: the change still pressed at the long-press timeout, or null when it lifts or is consumed first. */
private suspend fun PointerScope.awaitLongPress(down: PointerInputChange): PointerInputChange? {
    var last = down
    var ended = false
    withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        while (!ended) {
            val change = awaitEvent(PointerEventPass.Main).real.changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed || change.isConsumed) ended = true else last = change
        }
    }
    return if (ended) null else last
}

/** Whether the pointer of [change] is up. */
fun isReleased(change: PointerChange) = !change.pressed

/** foundation's isPrecisePointer: every pointer of the event is a mouse. */
fun isPrecise(event: PointerEventInfo) = event.real.changes.all { it.type == PointerType.Mouse }

/** Offset's `getDistance()`. */
fun Offset.distance() = getDistance()

/** `viewConfiguration.pointerSlop(type)`: the touch slop for a pointer of the packed [type]. */
fun touchSlopFor(config: ViewConfiguration, type: Int) =
    config.pointerSlop(listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser).first { it.hashCode() == type })

/** A press-to-release offset, as a state. */
class OffsetTracker {
    @JvmField val offsetState = mutableStateOf(Offset.Zero)
}

/** foundation's ClicksCounter: the view configuration, the last press and the clicks counted so far. */
class ClickCounter(@JvmField val viewConfig: ViewConfiguration) {
    @JvmField var previousPress: PointerChange? = null
    @JvmField var clicks = 0
}

/** foundation's MouseSelectionObserver: a selection's start and each drag (its unit picked by the click count), and its end. */
interface PreciseSelectionObserver {
    fun onStart(position: Offset, clicks: Int): Boolean
    fun onDrag(position: Offset, clicks: Int): Boolean
    fun onDragDone()
}

/** SelectionAdjustment.Word and .Paragraph, as the touch selection starts with them. */
object WordAdjustment : AdjustmentMode
object ParagraphAdjustment : AdjustmentMode

/** foundation's mouseSelection: starts a selection at the press, extends it with each drag of that pointer until it lifts, and ends it. */
suspend fun trackPreciseSelection(scope: PointerScope, observer: PreciseSelectionObserver, counter: ClickCounter, event: PointerEventInfo) {
    val down = event.changes[0]
    if (!observer.onStart(down.position, counter.clicks)) return
    scope.drag(down.id) { if (observer.onDrag(it.position, counter.clicks)) it.consume() }
    observer.onDragDone()
}

/** foundation's touchSelectionFirstPress: a long press starts a word selection, which each drag then moves. */
suspend fun trackFirstTouch(scope: PointerScope, observer: TouchSelectionObserver, event: PointerEventInfo) {
    val longPress = scope.awaitLongPress(event.changes[0].real) ?: return
    observer.onStarted(packedOffset(longPress.position), WordAdjustment)
    trackTouchDrag(scope, observer, longPress.id)
}

/** foundation's touchSelectionSubsequentPress: a double press starts a word selection, a further one a paragraph, which each drag then moves. */
suspend fun trackRepeatedTouch(scope: PointerScope, observer: TouchSelectionObserver, event: PointerEventInfo, clicks: Int) {
    val down = event.changes[0]
    observer.onStarted(packedOffset(down.position), if (clicks == 2) WordAdjustment else ParagraphAdjustment)
    trackTouchDrag(scope, observer, down.id)
}

/** Hands each drag of pointer [id] to [observer]; stops it when the pointer lifts, cancels it otherwise. */
private suspend fun trackTouchDrag(scope: PointerScope, observer: TouchSelectionObserver, id: PointerId) {
    try {
        if (scope.drag(id) { observer.onDelta(packedOffset(it.positionChange())); it.consume() }) observer.onStop() else observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/** foundation's StylusHandwritingNode: whether it has focus, its node, and what it does once a stylus drags past slop. */
interface GestureFocusNode {
    val focused: Boolean
    val node: ModifierNode
    fun onGesture()
}

/** A focus target node in a chain. */
interface FocusTarget : FocusTargetNode {
    companion object {
        /** `requestFocus()`: focus entering [node] (FocusDirection.Enter, 7). */
        @JvmStatic fun requestFocus(node: ModifierNode) {
            (node as FocusTargetNode).requestFocus(7)
        }
    }
}

/** The node chain's members as Kotlin reads them. */
val ModifierNode.kindSet: Int get() = `getKindSet$ui`()
val ModifierNode.aggregateChildKindSet: Int get() = `getAggregateChildKindSet$ui`()
val ModifierNode.child: ModifierNode? get() = `getChild$ui`()

/** Compose UI's addLayoutNodeChildren. */
fun addChildren(stack: NodeVector, node: ModifierNode) = AnimationSpecs.pushChildren(stack, node)

/** `MutableVector.pop` on a possibly absent stack. */
fun popOrNull(stack: NodeVector?) = AnimationSpecs.pullNext(stack)

/** `throwIllegalStateException(message)`. */
fun failState(message: String): Nothing = throw IllegalStateException(message)
