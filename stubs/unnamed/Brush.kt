// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Brush and
// its Companion; each hands on to it.
package unnamed

/** A gradient brush under the tree's name. */
class LinearGradient(@JvmField val real: androidx.compose.ui.graphics.Brush) : Wraps {
    override fun real(): Any = real
}

/** `Brush.Companion`. */
object BrushCompanion {
    /** `verticalGradient(colors, startY, endY)`; mask bits 2, 4, 8 take the defaults. */
    @JvmStatic fun verticalGradient(companion: BrushCompanion, colors: List<ColorAlpha>, startY: Float, endY: Float, mask: Int) =
        LinearGradient(androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { it.color },
            if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY))

    @JvmStatic fun e(companion: BrushCompanion, colors: List<ColorAlpha>, startY: Float, endY: Float, mask: Int) =
        verticalGradient(companion, colors, startY, endY, mask)

    /** `linearGradient(colors, start, end)` (start and end packed offsets); mask bits 2, 4 take Zero and Infinite. */
    @JvmStatic fun c(companion: BrushCompanion, colors: List<ColorAlpha>, start: Long, end: Long, mask: Int) =
        LinearGradient(androidx.compose.ui.graphics.Brush.linearGradient(colors.map { it.color },
            if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else offset(start),
            if (mask and 4 != 0) androidx.compose.ui.geometry.Offset.Infinite else offset(end)))
}

object Brush {
    @JvmField val Companion = BrushCompanion
}

/** A real Brush under the tree's name; its Companion stands for `Brush.Companion`. */
class GradientBrush(@JvmField val real: androidx.compose.ui.graphics.Brush) : Wraps {
    override fun real(): Any = real

    companion object
}

object GradientBrushFactory {
    /** `Brush.verticalGradient(*colorStops)`: each stop a pair of (fraction, boxed Color). */
    @JvmStatic fun verticalGradient(companion: GradientBrush.Companion, stops: Array<ValuePair>) = GradientBrush(
        androidx.compose.ui.graphics.Brush.verticalGradient(*stops.map { (it.first as Float) to (it.second as ColorAlpha).color }.toTypedArray()))
}

/** A `Pair`, as ProfilesScreenContent names it. */
typealias ValuePair = kotlin.Pair<Any?, Any?>
