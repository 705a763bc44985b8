// Alias layer: the names under which the first commit calls material3's elevation animation pieces
// (ButtonElevation, ElevationDefaults' specs), Dp and the hover, focus and drag interactions, as
// AnimateToTargetCoroutine names them; each hands on to it.
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.unit.dp

/** A Dp boxed under its minified name; [b] is `Dp.equals` of two values. */
class ub0(@JvmField val a: Float) : Wraps {
    override fun real(): Any = a.dp
    companion object {
        @JvmStatic fun b(first: Float, second: Float): Boolean = first == second
    }
}

/** ButtonElevation (its elevations are private in material3): [b] is the one a hover leaves. */
interface sq {
    val b: Float
}

/**
 * material3's ElevationDefaults specs (private there, the same values): [a] comes into any
 * interaction, [b] goes out of a press, drag or focus, [c] out of a hover.
 */
object vf0 {
    private val outgoingEasing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
    @JvmField val a = TweenSpec<androidx.compose.ui.unit.Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    @JvmField val b = TweenSpec<androidx.compose.ui.unit.Dp>(durationMillis = 150, easing = outgoingEasing)
    @JvmField val c = TweenSpec<androidx.compose.ui.unit.Dp>(durationMillis = 120, easing = outgoingEasing)
}

/** `HoverInteraction.Enter()`. */
class f21 : o71 {
    @JvmField val real = HoverInteraction.Enter()
    override fun real(): Any = real
}

/** `FocusInteraction.Focus()`. */
class yr0 : o71 {
    @JvmField val real = FocusInteraction.Focus()
    override fun real(): Any = real
}

/** `DragInteraction.Start()`. */
class id0 : o71 {
    @JvmField val real = DragInteraction.Start()
    override fun real(): Any = real
}
