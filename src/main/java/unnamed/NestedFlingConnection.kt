package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * [NestedScrollConnection] that, while [enabled], hands the unconsumed
 * post-scroll delta and post-fling velocity to [scrollState].
 */
class NestedFlingConnection(
    val scrollState: ScrollLogic,
    var enabled: Boolean,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        if (enabled) {
            val target = scrollState
            // Only scroll when no scroll is already running.
            if (!target.scrollable.isScrollInProgress) {
                // The same reverse wraps the delta sent in and the amount returned. The result is
                // what the scrollable consumed, in the caller's direction.
                return target.toOffset(
                    target.reverse(target.scrollable.dispatchRawDelta(target.reverse(target.toAxis(available))))
                )
            }
        }
        // When disabled or already scrolling, nothing is consumed and the whole delta stays with
        // the caller.
        return Offset.Zero
    }

    /**
     * Flings with the leftover velocity unless a fling is already running and
     * reports the velocity that was used up.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        if (!enabled) return Velocity.Zero
        val target = scrollState
        // While a fling runs, velocityLeft is zero, so all of the available velocity is reported
        // as consumed.
        val velocityLeft = if (!target.isFlinging) {
            target.fling(available)
        } else {
            Velocity.Zero
        }
        // Reports the velocity used up. For example, 1000 available with 300 left over reports
        // 700.
        return available - velocityLeft
    }
}
