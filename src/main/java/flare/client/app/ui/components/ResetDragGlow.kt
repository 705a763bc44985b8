/*
 * Fades the drag glow alpha back to zero over 150 ms, suspending until that animation ends or is
 * cancelled.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun resetDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    val resetSpec = tween<Float>(150)
    dragGlowAlpha.animateTo(0f, resetSpec)
}
