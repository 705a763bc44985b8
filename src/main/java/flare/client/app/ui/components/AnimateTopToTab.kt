package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Animates the top end of the pill to the start of [newTab]. */
internal suspend fun animateTopToTab(
    topFrac: Animatable<Float, AnimationVector1D>,
    newTab: Int,
    tabCount: Int,
    spec: AnimationSpec<Float>
) {
    // This is the start of the tab's share: with 4 tabs, tab 2 gives 0.5.
    val frac = newTab.toFloat() / tabCount
    topFrac.animateTo(frac, spec)
}
