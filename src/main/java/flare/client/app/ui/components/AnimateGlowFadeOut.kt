/*
 * Suspends until the glow alpha has animated to fully transparent over 150 milliseconds, then
 * returns.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateGlowFadeOut(
    dragGlowAlpha: Animatable<Float, AnimationVector1D>
) {
    dragGlowAlpha.animateTo(0f, tween(150))
}
