/*
 * Places the pill over the tab at selectedIndex by setting its left and right edges as fractions
 * of the total width. Without a fresh index change the edges snap, a non-tap change slides both
 * edges with one eased tween, and a tap change snaps the edges, clears isTapped and starts the tap
 * transition and spring scale. Animations are launched in the receiver scope, so the function
 * returns without waiting for them.
 */
package flare.client.app.ui.components

import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


internal suspend fun CoroutineScope.animateLiquidPill(
    selectedIndex: Int,
    tabCount: Int,
    leftFrac: Animatable<Float, AnimationVector1D>,
    rightFrac: Animatable<Float, AnimationVector1D>,
    lastIndex: MutableState<Int>,
    isTapped: MutableState<Boolean>,
    isTapTransition: MutableState<Boolean>,
    tapTransitionFrac: Animatable<Float, AnimationVector1D>,
    pillSpringScale: Animatable<Float, AnimationVector1D>
) {
    // Each tab spans 1/tabCount of the width; for example, index 2 of 4 gives edges 0.5 and 0.75.
    val newL = selectedIndex.toFloat() / tabCount
    val newR = (selectedIndex.toFloat() + 1) / tabCount
    // A negative lastIndex or an unchanged index counts as no move, so the edges snap instead of
    // animating.
    val movedFresh = lastIndex.value >= 0 && lastIndex.value != selectedIndex
    when {
        !movedFresh -> {
            isTapTransition.value = false
            leftFrac.snapTo(newL)
            rightFrac.snapTo(newR)
        }
        !isTapped.value -> {
            // Not tapped: move both edges with an anticipate-overshoot easing
            isTapTransition.value = false
            val spec = tween<Float>(408, easing = Easing { anticipateOvershoot(it) })
            launch { animateLeftFrac(leftFrac, newL, spec) }
            launch { animateRightFrac(rightFrac, newR, spec) }
        }
        else -> {
            // Tapped: jump to the new position and grow the pill in with a spring
            isTapped.value = false
            isTapTransition.value = true
            leftFrac.snapTo(newL)
            rightFrac.snapTo(newR)
            launch { animateTapTransition(tapTransitionFrac, isTapTransition) }
            launch { animatePillSpring(pillSpringScale) }
        }
    }
    // Recorded after the branch so the next call compares against this selection.
    lastIndex.value = selectedIndex
}
