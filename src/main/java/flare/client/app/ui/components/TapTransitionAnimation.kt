/*
 * Drives the tap transition progress from 0 to 1 over 200 ms, then clears isTapTransition, which
 * animateLiquidPill sets to true before launching this.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun animateTapTransition(
    tapTransitionFrac: Animatable<Float, AnimationVector1D>,
    isTapTransition: MutableState<Boolean>
) {
    // Resetting to 0 restarts the progress even if an earlier transition was midway.
    tapTransitionFrac.snapTo(0f)
    tapTransitionFrac.animateTo(1f, tween(200, easing = FastOutSlowInEasing))
    isTapTransition.value = false
}
