/*
 * Runs one press-to-release gesture on a row of tabs with a sliding pill, where the pill's edges
 * are stored as fractions of the container width in leftFrac and rightFrac. A press on the pill
 * that moves past a threshold becomes a drag that stretches the pill and lights the glow.
 * Releasing a drag settles the pill on the tab under its midpoint. Any other release counts as a
 * tap, which selects the tapped tab or, on the second tab, may fire a double tap.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.runLiquidPillDrag(
    tabCount: Int,
    dp: Float,
    leftFrac: Animatable<Float, AnimationVector1D>,
    rightFrac: Animatable<Float, AnimationVector1D>,
    onPillPressed: (Boolean) -> Unit,
    scope: CoroutineScope,
    latestOnTabSelected: State<(Int) -> Unit>,
    latestSelectedIndex: State<Int>,
    lastTapMs: LongRef,
    latestOnDoubleTap: State<() -> Unit>,
    containerWidthPx: MutableState<Float>,
    dragGlowAlpha: Animatable<Float, AnimationVector1D>,
    pillSpringScale: Animatable<Float, AnimationVector1D>,
    isTapped: MutableState<Boolean>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    val cw = containerWidthPx.value
    // Until the container width has been measured, the gesture is ignored, which also keeps the
    // divisions by cw below finite.
    if (cw <= 0f) return

    val tapFrac = down.position.x / cw
    // For example, x = 700 in a 1000 px row of 3 tabs gives 2.1, so tab 2; the clamp guards the
    // far right edge.
    val tapIndex = (tapFrac * tabCount).toInt().coerceIn(0, tabCount - 1)

    val pillLeftPx = leftFrac.value * cw + 4f * dp
    val pillRightPx = rightFrac.value * cw - 4f * dp
    // The hit area is inset 4 dp on each side of the pill's fractional edges.
    val pressedOnPill = down.position.x in pillLeftPx..pillRightPx

    var startX = down.position.x
    var isDragging = false
    val dragThreshold = 10f * dp
    val resistance = 0.08f
    val maxPull = 18f * dp
    // The edges captured at press time are the base for every stretch, so repeated moves never
    // compound.
    val snapLeft = leftFrac.value
    val snapRight = rightFrac.value
    if (pressedOnPill) onPillPressed(true)

    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.find { it.id == down.id }

        // A missing or lifted pointer falls to the release branch, which always ends the loop.
        if (change != null && change.pressed) {
            val dx = change.position.x - startX

            if (!isDragging && abs(dx) > dragThreshold && pressedOnPill) {
                isDragging = true
                scope.launch {
                    dragGlowAlpha.animateTo(1f, spring(stiffness = Spring.StiffnessHigh, dampingRatio = Spring.DampingRatioNoBouncy))
                }
            }

            if (isDragging) {
                val raw = dx
                // Stretch amount grows with drag distance under resistance, capped at maxPull.
                val resistedDx = abs(raw) * resistance
                // With dp = 3 and a 300 px drag in a 1000 px row, 300 × 0.08 = 24 px, under the 54
                // px cap, so the edge moves by 0.024.
                val cappedDx = resistedDx.coerceAtMost(maxPull) / cw
                val dxFrac = raw / cw

                scope.launch {
                    val baseW = snapRight - snapLeft
                    if (dxFrac < 0) {
                        leftFrac.snapTo((snapLeft - cappedDx).coerceAtLeast(0f))
                        // Here dxFrac is negative, so the value falls below the lower bound and
                        // the right edge holds at snapRight.
                        rightFrac.snapTo((snapLeft + baseW + dxFrac).coerceIn(snapLeft + baseW, 1f))
                    } else {
                        rightFrac.snapTo((snapRight + cappedDx).coerceAtMost(1f))
                        // For a rightward drag, the value exceeds the upper bound, so the left
                        // edge holds at snapLeft.
                        leftFrac.snapTo((snapRight - baseW + dxFrac).coerceIn(0f, snapRight - baseW))
                    }
                }
                change.consume()
            }
        } else {
            if (isDragging) {
                val mid = (rightFrac.value + leftFrac.value) / 2f
                // For example, edges 0.25 and 0.5 give a midpoint of 0.375; with 3 tabs that is
                // 1.125, so tab 1.
                val settle = (mid * tabCount).toInt().coerceIn(0, tabCount - 1)
                onPillPressed(false)
                scope.launch {
                    launch { dragGlowAlpha.animateTo(0f, spring(stiffness = Spring.StiffnessMedium, dampingRatio = Spring.DampingRatioNoBouncy)) }
                    snapToTab(leftFrac, rightFrac, settle, tabCount, pillSpringScale)
                }
                // The selection is reported at once, while the settle animation runs on in scope.
                latestOnTabSelected.value(settle)
            } else {
                onPillPressed(false)
                scope.launch {
                    dragGlowAlpha.animateTo(0f, spring(stiffness = Spring.StiffnessMedium, dampingRatio = Spring.DampingRatioNoBouncy))
                }
                val now = System.currentTimeMillis()
                // A double tap counts only on tab 1, when tab 1 is already selected and the
                // previous tap was less than 350 ms ago.
                val isDoubleTap = tapIndex == 1 &&
                    latestSelectedIndex.value == 1 &&
                    now - lastTapMs.ms < 350L
                if (isDoubleTap) {
                    // The reset means a third quick tap starts a new pair.
                    lastTapMs.ms = 0L
                    latestOnDoubleTap.value()
                } else {
                    lastTapMs.ms = now
                    // The flag is raised only when the tap changes the selection.
                    if (tapIndex != latestSelectedIndex.value) {
                        isTapped.value = true
                    }
                    latestOnTabSelected.value(tapIndex)
                }
            }
            break
        }
    }
}
