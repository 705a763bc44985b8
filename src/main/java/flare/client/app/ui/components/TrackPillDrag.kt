/*
 * Handles one gesture on the vertical pill tab bar. The first down picks a tab from its vertical
 * position and notes whether it landed inside the pill's padded bounds. Movement past a slop
 * starts a drag only when the press began inside the pill. On release, a drag settles onto the tab
 * under the pill's centre, while a tap selects the pressed tab or fires the double-tap callback.
 */
package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.trackPillDrag(
    tabCount: Int, dp: Float, topFrac: Animatable<Float, AnimationVector1D>,
    bottomFrac: Animatable<Float, AnimationVector1D>,
    onPillPressed: (Boolean) -> Unit, scope: CoroutineScope,
    latestOnTabSelected: State<(Int) -> Unit>, latestSelectedIndex: State<Int>,
    lastTapMs: Ref.LongRef, latestOnDoubleTap: State<() -> Unit>,
    containerHeightPx: MutableState<Float>, dragGlowAlpha: Animatable<Float, AnimationVector1D>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    val totalH = containerHeightPx.value
    if (totalH <= 0f) return

    // The press maps to one of several equal-height bands. With totalH 600 and 3 tabs, y 250 gives
    // 1.25, which truncates to tab 1; the coercion keeps a press at the very bottom edge on the
    // last tab.
    val pressIdx = (down.position.y / totalH * tabCount).toInt()
        .coerceIn(0, tabCount - 1)

    val tapPad = 8f * dp
    val tapTopPx = topFrac.value * totalH + tapPad
    val tapBotPx = bottomFrac.value * totalH - tapPad
    // The pill's bounds shrink by 8 dp at each end, so a press near its edge counts as outside. A
    // pill shorter than 16 dp has an empty range.
    val insidePill = (down.position.y in tapTopPx..tapBotPx)
    val slideStartTop = topFrac.value
    val slideStartBot = bottomFrac.value

    val slopPx = 10f * dp
    if (insidePill) {
        onPillPressed(true)
    }
    var isDragging = false

    while (true) {
        val event = awaitPointerEvent()
        val trackedChange = event.changes.firstOrNull { it.id == down.id }

        // Lifting the finger or losing the tracked pointer both end the gesture; changes from
        // other pointers are ignored.
        if (trackedChange == null || !trackedChange.pressed) {
            if (isDragging) {
                val rawTopF = topFrac.value
                val rawBotF = bottomFrac.value
                val avgCenter = (rawTopF + rawBotF) / 2f
                // The pill's centre picks the tab: edges at 0.3 and 0.7 give a centre of 0.5, and
                // 0.5 times 3 tabs is 1.5, so tab 1.
                val newTab = (avgCenter * tabCount).toInt().coerceIn(0, tabCount - 1)

                onPillPressed(false)
                scope.launch { settlePillGlow(dragGlowAlpha, topFrac, newTab, tabCount, bottomFrac) }
                latestOnTabSelected.value(newTab)
            } else {
                onPillPressed(false)
                scope.launch { resetDragGlow(dragGlowAlpha) }

                val now = System.currentTimeMillis()
                // A second tap on tab 1 within 350 ms while it is selected counts as a double tap
                val isDoubleTap =
                    pressIdx == 1 && latestSelectedIndex.value == 1 &&
                            now - lastTapMs.element < 350L

                if (isDoubleTap) {
                    // Clearing the time means a third quick tap starts a new pair instead of
                    // firing again.
                    lastTapMs.element = 0L
                    latestOnDoubleTap.value()
                } else {
                    lastTapMs.element = now
                    latestOnTabSelected.value(pressIdx)
                }
            }
            break
        }

        val rawDeltaYTotal = trackedChange.position.y - down.position.y
        val deltaYTotal = rawDeltaYTotal

        // Once the slop is crossed, dragging stays on for the rest of the gesture. A press outside
        // the pill never drags and ends as a tap.
        if (!isDragging && abs(deltaYTotal) > slopPx) {
            if (insidePill) {
                scope.launch {
                    dragGlowAlpha.animateTo(1f, tween(200, easing = FastOutSlowInEasing))
                }
                isDragging = true
            }
        }
        if (isDragging) {

            // 1. Calculate the cumulative pixel offset from the initial finger press.
            val totalDyPx = trackedChange.position.y - down.position.y

            // 2. Define a cumulative "drag" factor.
            val cumulativeFactor = 0.08f

            // 3. Calculate the stretch of the pill, capped at maxTravelPx.
            val maxTravelPx = 18f * dp
            // With dp 3 the cap is 54 px: a 300 px drag stretches 24 px, while a 900 px drag would
            // give 72 px and is held at 54.
            val stretchPx = (abs(totalDyPx) * cumulativeFactor)
                .coerceAtMost(maxTravelPx)

            // 4. Convert the pixel values into fractions of the container height
            val botFrac = totalDyPx / totalH
            val topFracDelta = stretchPx / totalH

            // 5. Apply to the current dragging fractions
            scope.launch {
                moveDragGlow(totalDyPx, slideStartBot, botFrac, topFracDelta, slideStartTop, cumulativeFactor, topFrac, bottomFrac)
            }
            // Consuming the change during a drag keeps other pointer handlers from acting on it.
            trackedChange.consume()
        }
    }
}
