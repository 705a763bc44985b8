package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Snaps the pill's edges to the drag position. The edge in the drag direction is pushed further
 * by the stretch factor, stretching the pill while the other edge keeps at least [minWidth] away.
 */
suspend fun animatePillDrag(
    delta: Float,
    dragStartRightFrac: Float,
    deltaFrac: Float,
    stretchFrac: Float,
    dragStartLeftFrac: Float,
    minWidth: Float,
    leftFrac: Animatable<Float, AnimationVector1D>,
    rightFrac: Animatable<Float, AnimationVector1D>,
) {
    // A zero delta takes this leftward branch too, so only a positive delta stretches the right
    // edge.
    if (delta > 0f) {
        val newRight = (dragStartRightFrac + deltaFrac + stretchFrac).coerceIn(0f, 1f)
        // Floored at 0 so coerceIn never gets a max below its min, which throws. Start 0.25..0.5,
        // deltaFrac 0.1, stretchFrac 0.05: right 0.65, left 0.35.
        val newLeft = (dragStartLeftFrac + deltaFrac)
            .coerceIn(0f, (newRight - minWidth).coerceAtLeast(0f))
        leftFrac.snapTo(newLeft)
        rightFrac.snapTo(newRight)
    } else {
        val newLeft = (dragStartLeftFrac + deltaFrac - stretchFrac).coerceIn(0f, 1f)
        // Lower bound capped at 1 for the same reason.
        val newRight = (dragStartRightFrac + deltaFrac)
            .coerceIn((newLeft + minWidth).coerceAtMost(1f), 1f)
        leftFrac.snapTo(newLeft)
        rightFrac.snapTo(newRight)
    }
}
