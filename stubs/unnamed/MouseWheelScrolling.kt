// Alias layer: the names under which the first commit calls compose's Density, PointerEvent,
// PointerInputChange, HistoricalChange, VelocityTracker1D and Velocity, kotlinx's Job and foundation's
// mouse-wheel scrolling pieces (MouseWheelScrollingLogic's delta, velocity tracker and callbacks,
// internal there), as LockedRunner and GestureSampler name them; each public one hands on to it.
package unnamed

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias e90 = androidx.compose.ui.unit.Density

typealias ru2 = kotlinx.coroutines.Job

/** The mouse wheel's velocity tracker (an R8-merged class, kind 11): [b] along x, [c] along y. */
class i61(@JvmField val kind: Int) {
    @JvmField val b = VelocityTracker1D(isDataDifferential = true)
    @JvmField val c = VelocityTracker1D(isDataDifferential = true)
}

/** VelocityTracker1D's addDataPoint (a) and calculateVelocity(maximumVelocity) (b). */
fun VelocityTracker1D.a(timeMillis: Long, dataPoint: Float) = addDataPoint(timeMillis, dataPoint)
fun VelocityTracker1D.b(maximumVelocity: Float) = calculateVelocity(maximumVelocity)

/** A Velocity from its packed bits. */
class bc3(@JvmField val packed: Long) : Wraps {
    override fun real(): Any = androidx.compose.ui.unit.Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** MouseWheelScrollingLogic's onScrollStopped (a suspend (Velocity) -> Unit), the runner's block. */
interface wy : wx0

/** A suspend (value) -> Unit block run with one argument, as the runner calls its block. */
suspend operator fun wx0.invoke(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont -> invoke(value, cont) }

/** userScroll of a block without the scroll scope. */
suspend fun LockedRunner.runGuarded(task: suspend () -> kotlin.Unit) = runGuarded(object : wx0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = task.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
})

/** isScrollInProgress: whether the runner's user scroll runs. */
val LockedRunner.active: Boolean get() = running

/**
 * MouseWheelScrollDelta: the packed delta, its time and whether it applies at once; [merge] adds a
 * later one (the later time, immediate if either is).
 */
class GestureSample(@JvmField val immediate: Boolean, @JvmField val delta: Long, @JvmField val uptime: Long) {
    fun merge(other: GestureSample) = GestureSample(immediate || other.immediate, ProfileSelection.plus(delta, other.delta), maxOf(uptime, other.uptime))
}

/** `List.firstOrNull()`, merged into this holder. */
object xv {
    @JvmStatic fun <T> e0(list: List<T>): T? = list.firstOrNull()
}

/** `emptyList()`. */
object bh0 {
    @JvmField val a: List<Nothing> = emptyList()
}

/** A HistoricalChange's uptime (a) and pan offset, packed (d). */
val HistoricalChange.a: Long get() = uptimeMillis
val HistoricalChange.d: Long get() = (panOffset.x.toRawBits().toLong() shl 32) or (panOffset.y.toRawBits().toLong() and 0xffffffffL)

/** A PointerEvent: [a] its changes, [f] its type's number (PointerEventType: 6 Scroll, 12 PanEnd...). */
class l72(@JvmField val real: PointerEvent) : Wraps {
    @JvmField val a: List<s72> = real.changes.map(::s72)
    @JvmField val f: Int = with(PointerEventType) {
        listOf(Unknown, Press, Release, Move, Enter, Exit, Scroll, ScaleStart, ScaleChange, ScaleEnd, PanStart, PanMove, PanEnd)
    }.indexOf(real.type)
    override fun real(): Any = real
}

/** A PointerInputChange: [a] consumes it; [m] its history, [l] its pan offset (packed), [b] its uptime. */
class s72(@JvmField val real: PointerInputChange) : Wraps {
    fun a() = real.consume()
    val m: List<HistoricalChange>? get() = real.historical
    val l: Long get() = (real.panOffset.x.toRawBits().toLong() shl 32) or (real.panOffset.y.toRawBits().toLong() and 0xffffffffL)
    val b: Long get() = real.uptimeMillis
    override fun real(): Any = real
}
