// Alias layer: the names under which the first commit calls androidx.compose.ui.unit.Density and
// androidx.compose.ui.platform.LocalDensity; each hands on to it.
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.unit.dp

/** The real Density under the tree's name. */
class Density(@JvmField val real: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by real, Wraps {
    /** `TextUnit.toPx()`, the unit packed as the lowered code holds it. */
    fun toPx(packedTextUnit: Long) = with(real) { textUnit(packedTextUnit).toPx() }
    /** `Dp.toPx()`. */
    fun toPx(dp: Float) = with(real) { dp.dp.toPx() }

    /** `Int.toDp()`, the value in dp. */
    fun toDpValue(px: Int) = with(real) { px.toDp().value }

    override fun real(): Any = real
}

object LocalDensity {
    /** LocalDensity's value under the tree's name, computed from the real local where it is read. */
    @JvmField val density = compositionLocalWithComputedDefaultOf {
        Density(androidx.compose.ui.platform.LocalDensity.currentValue)
    }
}
