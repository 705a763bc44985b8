/*
 * Restarts the pill scale at 0.82 and springs it back to 1 with a damping ratio below 1, so it
 * overshoots briefly before settling.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun animatePillSpring(pillSpringScale: Animatable<Float, AnimationVector1D>) {
    pillSpringScale.snapTo(0.82f)
    pillSpringScale.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 400f))
}
