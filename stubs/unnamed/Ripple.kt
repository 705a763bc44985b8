// Alias layer: the names under which the first commit calls androidx.compose.material3's RippleKt;
// each hands on to it.
package unnamed

import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RippleFactory {
    /**
     * `ripple(bounded, radius, color)`, its arguments reordered; mask bits 1, 2, 4 take the
     * defaults of bounded, radius and color.
     */
    @JvmStatic fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean) = ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
        color = if (mask and 4 != 0) Color.Unspecified else color(color),
    )
}
