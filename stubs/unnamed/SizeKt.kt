// Alias layer: the names under which the first commit calls androidx.compose.foundation.layout's
// SizeKt (and Modifier.Companion, which it starts chains from); each hands on to it.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

object SizeScope {
    @JvmField val INSTANCE = Modifier(androidx.compose.ui.Modifier)
    @JvmField val empty = INSTANCE
    @JvmStatic fun size(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()
}

object ModifierFactory {
    @JvmField val empty = SizeScope.INSTANCE
    @JvmStatic fun size(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()
    @JvmStatic fun width(m: androidx.compose.ui.Modifier, width: Float) = Modifier.of(m).width(width.dp).alias()

    /** `fillMaxSize()`. */
    @JvmField val c = FillModifier(androidx.compose.ui.Modifier.fillMaxSize())
    /** `fillMaxWidth(fraction)`. */
    @JvmStatic fun c(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
    @JvmStatic fun k(m: androidx.compose.ui.Modifier, size: Float) = size(m, size)
}

/** A fill modifier under the tree's name. */
class FillModifier(real: androidx.compose.ui.Modifier) : Modifier(real)
