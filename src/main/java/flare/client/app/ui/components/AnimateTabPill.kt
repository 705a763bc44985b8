/*
 * Places the tab pill as a top and a bottom fraction of the bar, both derived from the selected
 * index, while lastIndex keeps the previous selection between calls to choose animating or
 * snapping.
 */
package flare.client.app.ui.components

import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import androidx.compose.animation.core.tween

/** Easing curve used when the pill moves between two tabs. */
private fun interpolateOvershoot(f: Float): Float {
    // Anticipate-overshoot pulls the pill back first, then carries it briefly past its target
    // before settling.
    val inner = AnticipateOvershootInterpolator(0.6f, 1.2f)
    return inner.getInterpolation(f)
}

/**
 * Moves the pill to [selectedIndex]: animated when coming from another tab,
 * snapped into place otherwise.
 */
internal suspend fun animateTabPill(
    scope: CoroutineScope,
    selectedIndex: Int,
    tabCount: Int,
    topFrac: Animatable<Float, AnimationVector1D>,
    bottomFrac: Animatable<Float, AnimationVector1D>,
    lastIndex: MutableState<Int>
) {
    // Tab 2 of 4 spans top 0.5 to bottom 0.75.
    val newT = selectedIndex.toFloat() / tabCount
    val newB = (selectedIndex + 1).toFloat() / tabCount
    val prev = lastIndex.value
    // A negative prev or an unchanged index snaps instead of animating.
    if (prev >= 0 && prev != selectedIndex) {
        val spec = tween<Float>(durationMillis = 340 + 68, easing = { interpolateOvershoot(it) })
        // Both ends animate in parallel on scope, so this call returns before they finish.
        scope.launch { topFrac.animateTo(newT, spec) }
        scope.launch { bottomFrac.animateTo(newB, spec) }
        lastIndex.value = selectedIndex
    } else {
        topFrac.snapTo(newT)
        bottomFrac.snapTo(newB)
        lastIndex.value = selectedIndex
    }
}
