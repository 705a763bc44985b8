/*
 * Animates the pill's bottom end to the far edge of a tab, as a fraction of the whole bar.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateBottomToTab(
    bottomFrac: Animatable<Float, AnimationVector1D>,
    newTab: Int,
    tabCount: Int,
    spec: AnimationSpec<Float>
) {
    // Tab 1 of 4 gives 2/4 = 0.5.
    val frac = (newTab + 1).toFloat() / tabCount
    bottomFrac.animateTo(frac, spec)
}
