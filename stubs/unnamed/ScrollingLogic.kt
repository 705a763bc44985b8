// Alias layer: the names under which the first commit calls androidx.compose.foundation.gestures'
// ScrollingLogic (internal to the library, so the plainest type with the members the copies call)
// and NestedScrollDispatcher's fling dispatch, which hand on to the real dispatcher.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

typealias PackedVelocity = Velocity
typealias FlingHandler = ScrollLogic

/** A scrollable along one axis, with the nested-scroll dispatcher its flings go through. */
abstract class ScrollLogic(
    @JvmField val scrollable: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val dispatcher: NestedScrollDispatcher,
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

    /** Flings with [available] velocity; returns the velocity left over. */
    abstract suspend fun fling(available: Velocity): Velocity
}

/** `dispatchPreFling`. */
suspend fun NestedScrollDispatcher.preFling(available: Velocity): Velocity = dispatchPreFling(available)

/** `dispatchPostFling`. */
suspend fun NestedScrollDispatcher.postFling(consumed: Velocity, available: Velocity): Velocity =
    dispatchPostFling(consumed, available)
