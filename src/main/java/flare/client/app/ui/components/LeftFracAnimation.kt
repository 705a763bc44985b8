/*
 * Animates the left-edge fraction to newL with a caller-supplied spec; animateLiquidPill runs it
 * concurrently with animateRightFrac.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateLeftFrac(
    leftFrac: Animatable<Float, AnimationVector1D>,
    newL: Float,
    spec: AnimationSpec<Float>
) {
    leftFrac.animateTo(newL, spec)
}
