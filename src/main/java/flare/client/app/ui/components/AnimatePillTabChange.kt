/*
 * Launches four concurrent coroutines in the receiver scope, so the function returns at once while
 * the glow, both edges and the scale animate in parallel.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fades out the drag glow, slides the pill to the new tab position and bounces the pill's scale.
 */
fun CoroutineScope.animatePillTabChange(
    dragGlowAlpha: Animatable<Float, AnimationVector1D>,
    leftFrac: Animatable<Float, AnimationVector1D>,
    newTab: Int,
    tabCount: Int,
    rightFrac: Animatable<Float, AnimationVector1D>,
    pillSpringScale: Animatable<Float, AnimationVector1D>,
) {
    launch { dragGlowAlpha.animateTo(0f, tween(250)) }
    val spring = spring<Float>(dampingRatio = 0.6f, stiffness = 400f)
    // With tabCount 4 and newTab 1, left targets 0.25 and right targets 0.5, so the pill spans
    // exactly one tab.
    launch { leftFrac.animateTo(newTab.toFloat() / tabCount, animationSpec = spring) }
    launch { rightFrac.animateTo((newTab + 1).toFloat() / tabCount, animationSpec = spring) }
    launch {
        // Snapping to 0.88 first gives the underdamped spring room to overshoot 1 before settling.
        pillSpringScale.snapTo(0.88f)
        pillSpringScale.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 400f))
    }
}
