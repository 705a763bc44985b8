// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics'
// BlendModeColorFilter (ColorFilter.tint); each hands on to it.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter

/** `ColorFilter.tint(color, blendMode)`, the blend mode by its number. */
class TintFilter(color: Long, blendMode: Int) : Wraps {
    @JvmField val real = ColorFilter.tint(color(color), BLEND_MODES.first { it.hashCode() == blendMode })
    override fun real(): Any = real

    private companion object {
        val BLEND_MODES = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
            BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop,
            BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate)
    }
}
