/*
 * Animates the pill's top fraction to a caller-given target and spec, suspending until it ends.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateTopFraction(
    topFrac: Animatable<Float, AnimationVector1D>,
    newT: Float,
    spec: AnimationSpec<Float>
) {
    topFrac.animateTo(newT, spec)
}
