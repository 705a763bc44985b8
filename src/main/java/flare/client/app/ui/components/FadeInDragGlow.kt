/*
 * Fades the drag glow fully in over 150 ms, suspending until its alpha reaches 1.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeInDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    dragGlowAlpha.animateTo(1f, tween<Float>(durationMillis = 150))
}
