// Alias layer: the names under which the first commit calls androidx.compose.foundation.gestures'
// ScrollingLogic (internal to the library, so the plainest type with the members the copies call)
// and NestedScrollDispatcher's fling dispatch, which hand on to the real dispatcher.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

typealias PackedVelocity = Velocity
typealias FlingHandler = ScrollLogic
typealias AnimationScope = ScrollLogic

/** A scrollable along one axis, with the nested-scroll dispatcher its flings go through. */
abstract class ScrollLogic(
    @JvmField val scrollable: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val dispatcher: NestedScrollDispatcher,
    @JvmField val spec: FlingBehavior,
) {
    /** True while a fling runs. */
    @JvmField var isFlinging: Boolean = false

    /** The offset's component along the axis. */
    fun toAxis(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    /** An offset holding [value] along the axis. */
    fun toOffset(value: Float): Offset =
        if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)

    /** The value with its sign flipped when the direction is reversed. */
    fun reverse(value: Float): Float = if (reverseDirection) -value else value

    /** [reverse], under the fling copy's name. */
    fun toPx(value: Float): Float = reverse(value)

    /** Flings with [available] velocity; returns the velocity left over. */
    abstract suspend fun fling(available: Velocity): Velocity
}

/** `dispatchPreFling`. */
suspend fun NestedScrollDispatcher.preFling(available: Velocity): Velocity = dispatchPreFling(available)

/** `dispatchPostFling`. */
suspend fun NestedScrollDispatcher.postFling(consumed: Velocity, available: Velocity): Velocity =
    dispatchPostFling(consumed, available)

/** The nested scroll scope a fling scrolls in (ScrollingLogic's, internal to the library). */
fun interface AnimationHost {
    fun scrollBy(offset: Offset, source: NestedScrollSource): Offset
}

/** The scroll scope a fling runs in: each scroll goes, along the axis and with the direction applied, through [host]. */
class AnimationFrame(private val logic: ScrollLogic, private val host: AnimationHost) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        if (pixels.isNaN()) return 0f
        val consumed = host.scrollBy(logic.toOffset(logic.reverse(pixels)), NestedScrollSource.SideEffect)
        return logic.reverse(logic.toAxis(consumed))
    }
}

/** `performFling(initialVelocity)` in [scope]. */
suspend fun FlingBehavior.animate(scope: ScrollScope, initialVelocity: Float): Float =
    with(scope) { performFling(initialVelocity) }

/** A velocity the fling reads and writes back (`Ref.ObjectRef<Velocity>`). */
class SizeTarget(var value: Velocity)

/** Velocity components from its packed form, and `Velocity.copy`. */
object DpConverter {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    @JvmStatic fun copy(velocity: Velocity, x: Float = velocity.x, y: Float = velocity.y): Velocity = Velocity(x, y)
}
