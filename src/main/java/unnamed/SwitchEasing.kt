package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * The easings of a toggle's progress ([ToggleProgressAnimation]): kinds 3 and 4 (switched on and
 * off while enabled) the standard curve, kind 5 (disabled) the decelerating one. No toggle of the
 * app runs a ToggleProgressAnimation yet (the glass switch animates its own thumb).
 */
class SwitchEasing(private val kind: Int) : Easing {
    override fun transform(fraction: Float): Float =
        if (kind == 5) LinearOutSlowInEasing.transform(fraction) else FastOutSlowInEasing.transform(fraction)
}
