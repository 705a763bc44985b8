/*
 * Fades the drag glow out over 250 ms, slower than the fade-in, suspending until its alpha reaches
 * 0.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeOutDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    dragGlowAlpha.animateTo(0f, tween<Float>(durationMillis = 250))
}
