/*
 * Fades the drag glow alpha up to fully opaque over 150 milliseconds, suspending until the tween
 * finishes.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateDragGlow(dragGlowAlpha: Animatable<Float, AnimationVector1D>) {
    dragGlowAlpha.animateTo(1f, tween(150))
}
