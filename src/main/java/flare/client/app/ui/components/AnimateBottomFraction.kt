/*
 * Animates the pill's bottom fraction to a caller-given target and spec, suspending until the
 * animation ends or is cancelled.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateBottomFraction(
    bottomFrac: Animatable<Float, AnimationVector1D>,
    newB: Float,
    spec: AnimationSpec<Float>
) {
    bottomFrac.animateTo(newB, spec)
}
