// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Shape,
// RectangleShape, Outline (and Outline.Rounded), RoundRect, and androidx.compose.ui.unit's
// LayoutDirection; each hands on to it. (ProgressClipShape, a progress bar's clip, is in the build,
// but no screen of the app builds one yet.)
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/** A Shape under the tree's name; the lowered shapes give their outline as createOutline_Pq9zytI. */
interface Shape : androidx.compose.ui.graphics.Shape {
    /** `createOutline-Pq9zytI`: the size packed (width in the high 32 bits), the tree's wrappers. */
    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline(createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection.real, density.real))

    override fun createOutline(
        size: Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density,
    ): androidx.compose.ui.graphics.Outline = createOutline_Pq9zytI(
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL),
        LayoutDirection(layoutDirection), Density(density),
    ).real
}

/** `RectangleShape` as FlareContainersKt types it. */
class RectangleShape internal constructor() : Shape, androidx.compose.ui.graphics.Shape by androidx.compose.ui.graphics.RectangleShape, Wraps {
    override fun real(): Any = androidx.compose.ui.graphics.RectangleShape
}

/** A real LayoutDirection under the tree's name. */
class LayoutDirection(@JvmField val real: androidx.compose.ui.unit.LayoutDirection) : Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is LayoutDirection && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val Ltr = LayoutDirection(androidx.compose.ui.unit.LayoutDirection.Ltr)
    }
}

/** A real Outline under the tree's name. */
open class Outline(@JvmField val real: androidx.compose.ui.graphics.Outline) : Wraps {
    override fun real(): Any = real
}

/** `Outline.Rounded(roundRect)`. */
class SettingsWrapper(roundRect: RoundRect) : Outline(androidx.compose.ui.graphics.Outline.Rounded(roundRect.real))

/** `RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)`, each corner radius packed (x high, y low). */
class RoundRect(
    left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long,
) : Wraps {
    @JvmField val real = androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

    override fun real(): Any = real

    private fun radius(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
