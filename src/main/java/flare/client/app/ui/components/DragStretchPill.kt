package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Stretches the pill while dragging. The end in the drag direction leads the
 * finger by [stretchFrac]; the other end follows the finger but stays at least
 * [minHeight] away from the leading end. Both ends are snapped, not animated.
 */
internal suspend fun dragStretchPill(
    delta: Float,
    dragStartBottomFrac: Float,
    deltaFrac: Float,
    stretchFrac: Float,
    dragStartTopFrac: Float,
    minHeight: Float,
    topFrac: Animatable<Float, AnimationVector1D>,
    bottomFrac: Animatable<Float, AnimationVector1D>
) {
    if (delta > 0f) {
        // A positive delta makes the bottom lead. For example, start 0.25–0.5, deltaFrac 0.1 and
        // stretchFrac 0.05 give 0.65.
        val joint = (dragStartBottomFrac + deltaFrac + stretchFrac).coerceIn(0f, 1f)
        // The top follows to 0.35, capped at joint minus minHeight and never below 0.
        val requested = (dragStartTopFrac + deltaFrac).coerceIn(0f, (joint - minHeight).coerceAtLeast(0f))
        topFrac.snapTo(requested)
        bottomFrac.snapTo(joint)
    } else {
        // A zero or negative delta makes the top lead instead.
        val joint = (dragStartTopFrac + deltaFrac - stretchFrac).coerceIn(0f, 1f)
        val requested = (dragStartBottomFrac + deltaFrac).coerceIn((joint + minHeight).coerceAtMost(1f), 1f)
        topFrac.snapTo(joint)
        bottomFrac.snapTo(requested)
    }
}
