// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy
// and the foundation layouts' policies (Box's here); each hands on to it.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A real measure policy under every name the lowered code types one with. */
class MeasurePolicyAdapter(@JvmField val real: MeasurePolicy) : MeasurePolicy by real, Wraps, PaddingValues {
    override fun real(): Any = real
}

interface PaddingValues
