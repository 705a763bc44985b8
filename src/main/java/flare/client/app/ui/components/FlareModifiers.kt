package flare.client.app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The glass look in a rounded shape of [cornerRadius] dp: a translucent fill ([fillAlpha] scales
 * it), a rim [borderWidth] dp wide, brighter at the top, and a sheen over the top [highlightHeight]
 * dp ([brightness] scales rim and sheen). [flat] leaves the sheen out.
 */
fun Modifier.flareGlass(
    isDark: Boolean,
    cornerRadius: Float,
    highlightHeight: Float,
    borderWidth: Float,
    brightness: Float,
    fillAlpha: Float,
    flat: Boolean,
): Modifier = drawBehind {
    val radius = CornerRadius(cornerRadius.dp.toPx())
    val light = (if (isDark) 0.12f else 0.35f) * brightness
    drawRoundRect(Color.White.copy(alpha = ((if (isDark) 0.08f else 0.4f) * fillAlpha).coerceIn(0f, 1f)), cornerRadius = radius)
    if (!flat) {
        val sheen = highlightHeight.dp.toPx().coerceAtMost(size.height)
        drawRoundRect(
            Brush.verticalGradient(listOf(Color.White.copy(alpha = light.coerceIn(0f, 1f)), Color.Transparent), 0f, sheen),
            size = Size(size.width, sheen), cornerRadius = radius,
        )
    }
    val stroke = borderWidth.dp.toPx()
    drawRoundRect(
        Brush.verticalGradient(listOf(Color.White.copy(alpha = (light * 1.5f).coerceIn(0f, 1f)), Color.White.copy(alpha = (light / 3f).coerceIn(0f, 1f)))),
        topLeft = Offset(stroke / 2f, stroke / 2f), size = Size(size.width - stroke, size.height - stroke),
        cornerRadius = CornerRadius((cornerRadius.dp.toPx() - stroke / 2f).coerceAtLeast(0f)), style = Stroke(stroke),
    )
}

/** The soft shadow under the bottom navigation's pieces, for a shape of [cornerRadius]; deeper in the dark theme. */
fun Modifier.bottomNavSoftShadow(isDark: Boolean, cornerRadius: Dp): Modifier {
    val shadowColor = Color.Black.copy(alpha = if (isDark) 0.5f else 0.18f)
    return shadow(12.dp, RoundedCornerShape(cornerRadius), clip = false, ambientColor = shadowColor, spotColor = shadowColor)
}
