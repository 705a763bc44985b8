/*
 * Settles the pill after a drag by launching three concurrent coroutines in the receiver scope.
 * One fades the glow, and two move the top and bottom edges toward newTab on a shared 408 ms
 * curve. The function returns without awaiting them.
 */
package flare.client.app.ui.components

import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The curve first eases backward, then overshoots the target before settling, following Android's
 * AnticipateOvershootInterpolator.
 */
internal fun anticipateOvershoot(t: Float): Float =
    AnticipateOvershootInterpolator(0.6f, 1.2f).getInterpolation(t)

internal suspend fun CoroutineScope.settlePillGlow(
    dragGlowAlpha: Animatable<Float, AnimationVector1D>, topFrac: Animatable<Float, AnimationVector1D>,
    newTab: Int, tabCount: Int, bottomFrac: Animatable<Float, AnimationVector1D>,
) {
    // Fade out the drag glow
    launch { dragGlowAlpha.animateTo(0f, tween(180, easing = SwiftOutCubic)) }

    val spec = tween<Float>(408, easing = Easing { anticipateOvershoot(it) })

    // Track the top edge
    launch { topFrac.trackTopFraction(newTab, tabCount, spec) }

    // Track the bottom edge
    launch { bottomFrac.trackBottomFraction(newTab, tabCount, spec) }
}
