package flare.client.app.ui.components

import unnamed.Animatable
import unnamed.AnimationSpec
import unnamed.AnimationVector1D

/**
 * Suspends until the top fraction reaches newT under the given spec.
 */
private suspend fun animateTopFraction(
    topFrac: Animatable<Float, AnimationVector1D>,
    newT: Float,
    spec: AnimationSpec<Float>
) {
    topFrac.animateTo(newT, spec)
}
