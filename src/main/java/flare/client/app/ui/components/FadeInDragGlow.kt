package flare.client.app.ui.components

import unnamed.Animatable
import unnamed.AnimationVector1D
import unnamed.tweenSpec

/**
 * Fades the glow in over 150 ms, quicker than the 250 ms fade-out.
 */
private suspend fun fadeInDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    dragGlowAlpha.animateTo(1f, tweenSpec<Float>(durationMillis = 150))
}
