package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The time of the last tap on a navigation bar, kept across gestures to tell a double tap. */
class LongRef {
    var ms: Long = 0L
}

/** The curve the side pill's glow fades out with: a quick start and a long, soft end. */
internal val SwiftOutCubic: Easing = CubicBezierEasing(0.55f, 0f, 0.1f, 1f)

/** Snaps the bottom pill's edges onto [tab] of [tabCount] and springs the pill in. */
internal suspend fun snapToTab(
    leftFrac: Animatable<Float, AnimationVector1D>, rightFrac: Animatable<Float, AnimationVector1D>,
    tab: Int, tabCount: Int, pillSpringScale: Animatable<Float, AnimationVector1D>,
) {
    leftFrac.snapTo(tab.toFloat() / tabCount)
    rightFrac.snapTo((tab + 1).toFloat() / tabCount)
    animatePillSpring(pillSpringScale)
}

/** Moves the side pill's top edge to the start of [newTab]. */
internal suspend fun Animatable<Float, AnimationVector1D>.trackTopFraction(newTab: Int, tabCount: Int, spec: AnimationSpec<Float>) =
    animateTopToTab(this, newTab, tabCount, spec)

/** Moves the side pill's bottom edge to the end of [newTab]. */
internal suspend fun Animatable<Float, AnimationVector1D>.trackBottomFraction(newTab: Int, tabCount: Int, spec: AnimationSpec<Float>) =
    animateBottomToTab(this, newTab, tabCount, spec)

/** Stretches the side pill while it is dragged. */
internal suspend fun moveDragGlow(
    delta: Float, dragStartBottomFrac: Float, deltaFrac: Float, stretchFrac: Float, dragStartTopFrac: Float, minHeight: Float,
    topFrac: Animatable<Float, AnimationVector1D>, bottomFrac: Animatable<Float, AnimationVector1D>,
) = dragStretchPill(delta, dragStartBottomFrac, deltaFrac, stretchFrac, dragStartTopFrac, minHeight,
    topFrac, bottomFrac)
