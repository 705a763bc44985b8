package flare.client.app.ui.components

import unnamed.Animatable
import unnamed.AnimationSpec
import unnamed.AnimationVector1D

internal suspend fun animateBottomToTab(
    bottomFrac: Animatable<Float, AnimationVector1D>,
    newTab: Int,
    tabCount: Int,
    spec: AnimationSpec<Float>
) {
    // This is the end of the tab's share: with 4 tabs, tab 2 gives 0.75.
    val frac = (newTab + 1).toFloat() / tabCount
    bottomFrac.animateTo(frac, spec)
}
