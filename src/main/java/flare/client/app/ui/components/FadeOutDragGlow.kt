package flare.client.app.ui.components

import unnamed.Animatable
import unnamed.AnimationVector1D
import unnamed.tweenSpec

/**
 * Fades the glow out over 250 ms, slower than the fade-in.
 */
private suspend fun fadeOutDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    dragGlowAlpha.animateTo(0f, tweenSpec<Float>(durationMillis = 250))
}
