/*
 * Draws a labelled settings row whose canvas slider places a Float from valueRange on a horizontal
 * track and reports drag positions back through onValueChange. The caller owns value. This
 * composable only reads it to place the thumb, and a drag calls updateValueFromOffset, which turns
 * a touch x into a snapped value and hands it to the callback. The thumb therefore moves only
 * after the caller passes the new value back in. isDragging links the gesture to the drawing by
 * driving a glow fade and a thumb scale. Both the drawing and the touch mapping shorten the track
 * by the scaled thumb width, so they agree.
 */
package flare.client.app.ui.components

import android.graphics.Color
import android.graphics.Paint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.round

@Composable
fun FlareSliderItem(
    title: String,
    subtitle: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    subtitleColor: ComposeColor,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    roundTop: Boolean = false,
    roundBottom: Boolean = false,
    square: Boolean = false,
) {

    val cs = MaterialTheme.colorScheme

    val backgroundColor = cs.primaryContainer.copy(alpha = 0.85f)
    val trackColor = cs.onSecondaryContainer.copy(alpha = 0.20f)
    val thumbWidth = 35.dp
    val thumbHeight = 22.dp
    val trackHeight = 12.dp

    val density = LocalDensity.current
    val thumbWidthPx = with(density) { thumbWidth.toPx() }
    val thumbHeightPx = with(density) { thumbHeight.toPx() }
    val trackHeightPx = with(density) { trackHeight.toPx() }

    // canvasSize starts at IntSize.Zero and is set by onSizeChanged; until then
    // updateValueFromOffset sees a negative track width and reports nothing.
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    var isDragging by remember { mutableStateOf(false) }
    // The gesture below outlives recompositions, so it calls the latest callback through this.
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    // This is the fraction of the range that value covers; ft clamps it so a value outside
    // valueRange pins the thumb to an end instead of drawing it off the track. Example: value 30
    // in 0f..120f gives 0.25.
    val p = (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
    val ft = p.coerceIn(0f, 1f)
    // expand fades from 0 to 1 over 200 ms when a drag starts and back to 0 when it ends; it
    // scales the glow alpha and gates whether the glow is drawn at all.
    val expand by animateFloatAsState(
        if (isDragging) 1f else 0f,
        tween(200),
        label = "sliderGlow"
    )
    // The thumb grows to 1.15 times its size while dragging, on an underdamped spring that can
    // briefly overshoot; the drawing and updateValueFromOffset both read this same scale.
    val tScale by animateFloatAsState(
        targetValue = if (isDragging) 1.15f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "thumbScale"
    )
    // Branches are checked in order: both flags round all corners, one flag rounds only that edge,
    // square applies only when neither flag is set, and with no flags the row is fully rounded.
    val shape = when {
        roundTop && roundBottom -> RoundedCornerShape(20.dp)
        roundTop -> RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        roundBottom -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 20.dp, bottomEnd = 20.dp)
        square -> RectangleShape
        else -> RoundedCornerShape(20.dp)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shape = shape)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = cs.secondaryContainer,
                fontSize = 16.sp,
                fontFamily = flare.client.app.ui.components.GeologicaRegular,
            )

            Text(
                text = subtitle,
                color = subtitleColor,
                fontSize = 16.sp,
                fontFamily = flare.client.app.ui.components.GeologicaMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .onSizeChanged { canvasSize = it }
                .pointerInput(valueRange) {
                    awaitEachGesture {
                        // requireUnconsumed = false lets a press start a drag even if another
                        // handler already consumed the down event; the value jumps to the touched
                        // spot at once, before any movement.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        isDragging = true
                        updateValueFromOffset(thumbWidthPx, valueRange, currentOnValueChange, canvasSize, tScale, down.position.x)
                        var pointerId = down.id
                        while (true) {
                            val event = awaitPointerEvent()
                            // The drag ends only when every pointer is up.
                            if (event.changes.none { it.pressed }) break
                            // follow the pointer that started the drag, or the first one if it is gone
                            val change = event.changes.firstOrNull { it.id == pointerId } ?: event.changes.first()
                            pointerId = change.id
                            // Consuming each change stops parent handlers, such as a scrolling
                            // container, from also reacting to the same movement.
                            change.consume()
                            updateValueFromOffset(thumbWidthPx, valueRange, currentOnValueChange, canvasSize, tScale, change.position.x)
                        }
                        // Clearing the flag starts the glow fade-out and the thumb's shrink back
                        // to normal size.
                        isDragging = false
                    }
                }
        ) {

            val width = size.width
            val centerY = size.height / 2
            val animThumbW = thumbWidthPx * tScale
            val animThumbH = thumbHeightPx * tScale
            val halfThumbW = animThumbW / 2

            // The track is inset by half the scaled thumb on each side, so the thumb centre thumbX
            // runs from halfThumbW to width - halfThumbW. Example: width 300 px, thumb 70 px and
            // ft 0.5 give reTrackWidth 230 and thumbX 150, the centre.
            val reTrackWidth = width - animThumbW
            val thumbX = reTrackWidth * ft + halfThumbW

            val trackHalf = trackHeightPx / 2
            val trackTop = centerY - trackHalf
            drawRoundRect(
                color = trackColor,
                topLeft = Offset(halfThumbW, trackTop),
                size = Size(reTrackWidth, trackHeightPx),
                cornerRadius = CornerRadius(trackHalf, trackHalf)
            )

            // activeWidth is both the filled length from the track start and the thumb's left
            // edge, because the thumb is centred on thumbX; at ft 0 it is zero, so the fill and
            // glow are skipped.
            val activeWidth = thumbX - halfThumbW
            if (activeWidth > 0f) {
                if (expand > 0f) {
                    drawIntoCanvas { canvas ->
                        val outerGlowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = Color.TRANSPARENT
                            setShadowLayer(
                                8.dp.toPx(),
                                0f,
                                0f,
                                Color.argb(
                                    (expand * 0.35f * 255f).toInt(),
                                    (subtitleColor.red * 255f).toInt(),
                                    (subtitleColor.green * 255f).toInt(),
                                    (subtitleColor.blue * 255f).toInt()
                                )
                            )
                        }
                        val trackBottom = centerY + trackHalf
                        canvas.nativeCanvas.drawRoundRect(
                            halfThumbW,
                            trackTop,
                            thumbX,
                            trackBottom,
                            trackHalf,
                            trackHalf,
                            outerGlowPaint
                        )
                        // A tighter, stronger second glow is drawn over the same rect, with a 3 dp
                        // blur and alpha up to 165.
                        val innerGlowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = Color.TRANSPARENT
                            setShadowLayer(
                                3.dp.toPx(),
                                0f,
                                0f,
                                Color.argb(
                                    (expand * 0.65f * 255f).toInt(),
                                    (subtitleColor.red * 255f).toInt(),
                                    (subtitleColor.green * 255f).toInt(),
                                    (subtitleColor.blue * 255f).toInt()
                                )
                            )
                        }
                        canvas.nativeCanvas.drawRoundRect(
                            halfThumbW,
                            trackTop,
                            thumbX,
                            trackBottom,
                            trackHalf,
                            trackHalf,
                            innerGlowPaint
                        )
                    }
                }
                // The solid fill is drawn after both glows so it sits on top of them.
                drawRoundRect(
                    color = subtitleColor,
                    topLeft = Offset(halfThumbW, trackTop),
                    size = Size(activeWidth, trackHeightPx),
                    cornerRadius = CornerRadius(trackHalf, trackHalf)
                )
            }

            val halfThumbH = animThumbH / 2
            val thumbTop = centerY - halfThumbH
            // The thumb shadow is drawn before the white thumb, so only its 4 dp blur and 2 dp
            // downward offset show past the thumb's edges.
            drawIntoCanvas { canvas ->
                val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.TRANSPARENT
                    setShadowLayer(
                        4.dp.toPx(),
                        0f,
                        2.dp.toPx(),
                        Color.argb(45, 0, 0, 0)
                    )
                }
                canvas.nativeCanvas.drawRoundRect(
                    activeWidth,
                    thumbTop,
                    thumbX + halfThumbW,
                    centerY + halfThumbH,
                    halfThumbW,
                    halfThumbW,
                    shadowPaint
                )
            }
            // The corner radius is half the thumb width on both axes, which is more than half its
            // height, so the ends are fully round.
            drawRoundRect(
                color = ComposeColor.White,
                topLeft = Offset(activeWidth, thumbTop),
                size = Size(animThumbW, animThumbH),
                cornerRadius = CornerRadius(halfThumbW, halfThumbW)
            )
        }

    }
}

/**
 * This reverses the drawing math: it subtracts half the scaled thumb from the touch x, divides by
 * the same shortened track width and maps the clamped fraction onto valueRange. Example: a 300 px
 * canvas, a 70 px thumb at scale 1 and x 100 give (100 - 35) / 230 ≈ 0.283, which becomes 0.28 in
 * 0f..1f. Touches past either end clamp to the bounds.
 */
private fun updateValueFromOffset(
    thumbWidthPx: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    canvasSize: IntSize,
    thumbScale: Float,
    offset: Float

) {
    val trackWidth = canvasSize.width.toFloat() - thumbWidthPx * thumbScale
    val startOffset = thumbWidthPx * thumbScale / 2
    // A zero or negative width means the canvas is unmeasured or narrower than the thumb; nothing
    // is reported then, which also avoids dividing by zero.
    if (trackWidth > 0) {
        val p = ((offset - startOffset) / trackWidth).coerceIn(0f, 1f)
        // Rounding to two decimals can cross a bound that has more decimals. For example, start
        // 0.123 rounds to 0.12, and the following coerceIn lifts it back to 0.123.
        val raw = valueRange.start + p * (valueRange.endInclusive - valueRange.start)
        // snap to 2 decimal places
        val snapped = (round(raw * 100f) / 100f).coerceIn(
            valueRange.start,
            valueRange.endInclusive
        )
        // This runs on every pointer event, even when the snapped value has not changed.
        onValueChange(snapped)
    }
}
