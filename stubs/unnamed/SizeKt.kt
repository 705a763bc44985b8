// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// SizeKt (and Modifier.Companion, which it starts chains from); each hands on to it.
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** `Modifier.Companion` as a type (the lowered code types the empty modifier so); its companion holds the size calls. */
class SizeScope private constructor() : Modifier(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = SizeScope()
        @JvmField val empty = INSTANCE
        @JvmField val companion = INSTANCE
        @JvmStatic fun size(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()
        @JvmStatic fun fillMaxWidth(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
        @JvmStatic fun height(m: androidx.compose.ui.Modifier, height: Float) = Modifier.of(m).height(height.dp).alias()
        @JvmStatic fun width(m: androidx.compose.ui.Modifier, width: Float) = Modifier.of(m).width(width.dp).alias()
    }
}

object ModifierFactory {
    @JvmField val empty = SizeScope.INSTANCE
    @JvmStatic fun size(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()
    @JvmStatic fun width(m: androidx.compose.ui.Modifier, width: Float) = Modifier.of(m).width(width.dp).alias()
    /** `width(width)` and `height(height)` as the account cards size their spacers. */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, width: Float) = width(m, width)
    @JvmStatic fun paddingTop(m: androidx.compose.ui.Modifier, height: Float) = height(m, height)
    /** `fillMaxWidth(fraction)`.*/
    @JvmStatic fun fillWidth(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()

    /** `fillMaxSize()`. */
    @JvmField val c = FillModifier(androidx.compose.ui.Modifier.fillMaxSize())
    /** `fillMaxWidth(fraction)`. */
    @JvmStatic fun c(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
    @JvmStatic fun k(m: androidx.compose.ui.Modifier, size: Float) = size(m, size)
    @JvmStatic fun fillMaxWidth(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
    @JvmStatic fun height(m: androidx.compose.ui.Modifier, height: Float) = Modifier.of(m).height(height.dp).alias()
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        ModifierUtils.background(m, color, shape)
}

/** A fill modifier under the tree's name. */
open class FillModifier(real: androidx.compose.ui.Modifier) : Modifier(real)

/** A fill modifier (`FillElement`) as the minified lowered code types it. */
class nk0(real: androidx.compose.ui.Modifier) : FillModifier(real)

/** SizeKt under its minified name: its fill modifiers as fields, its size factories as methods. */
object xr2 {
    /** `Modifier.fillMaxHeight()`. */
    @JvmField val b = nk0(androidx.compose.ui.Modifier.fillMaxHeight())
    /** `Modifier.fillMaxSize()`. */
    @JvmField val c = nk0(androidx.compose.ui.Modifier.fillMaxSize())

    /** `fillMaxWidth(fraction)`. */
    @JvmStatic fun c(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
    /** `height(height)`. */
    @JvmStatic fun e(m: androidx.compose.ui.Modifier, height: Float) = Modifier.of(m).height(height.dp).alias()
    /** `size(size)`. */
    @JvmStatic fun k(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()
    /** `width(width)`. */
    @JvmStatic fun m(m: androidx.compose.ui.Modifier, width: Float) = Modifier.of(m).width(width.dp).alias()
    /** `widthIn(min, max)`; mask bits 1 and 2 take min's and max's default (Dp.Unspecified). */
    @JvmStatic fun n(m: androidx.compose.ui.Modifier, min: Float, max: Float, mask: Int) = Modifier.of(m).widthIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp).alias()
}
