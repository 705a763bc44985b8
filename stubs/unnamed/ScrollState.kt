// Alias layer: the names under which the first commit calls androidx.compose.foundation's
// ScrollState and rememberScrollState; ModifierFunctions, a holder the tree shares with
// materializeModifier and the background modifier, also hands those on. Each hands on to it.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.remember

/** A real ScrollState under the tree's name (Java takes it as a class). */
class JournalSource(@JvmField val real: androidx.compose.foundation.ScrollState) :
    androidx.compose.foundation.gestures.ScrollableState by real, Wraps {
    override fun real(): Any = real
}

object ModifierFunctions {
    /** `rememberScrollState(0)`. */
    @JvmStatic fun rememberHostState(composer: androidx.compose.runtime.Composer) = composing(composer) {
        val real = rememberScrollState()
        remember(real) { JournalSource(real) }
    }

    /** `materializeModifier(composer, modifier)`. */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)

    /** `background(brush, shape, alpha)`; mask bits 2 and 4 take shape's and alpha's defaults. */
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, brush: GradientBrush, shape: Any?, mask: Int) = Modifier.of(m).background(
        brush.real, if (mask and 2 != 0) androidx.compose.ui.graphics.RectangleShape else Wraps.unwrap(shape) as androidx.compose.ui.graphics.Shape,
    ).alias()
}
