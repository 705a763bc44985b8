// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy
// and the foundation layouts' policies (BoxKt, RowKt) and Arrangement; each hands on to it.
package unnamed

import androidx.compose.runtime.Composer

/** A real measure policy under every name the lowered code types one with. */
class MeasurePolicyAdapter(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) :
    androidx.compose.ui.layout.MeasurePolicy by real, Wraps, PaddingValues, MeasurePolicy, RowMeasurePolicy,
    ColumnPolicy, RowPolicy, LayoutPolicy, ColumnMeasurePolicy, BoxMeasurePolicy, ColumnMeasurer, RowMeasurer, BoxMeasurer {
    override fun real(): Any = real
}

object Arrangement {
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start

    /** `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        MeasurePolicyAdapter(LibraryBridge.boxMeasurePolicy(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment, propagateMinConstraints))
}

/** `Arrangement.Start` and `Arrangement.Center`, as the rows of FlareTextComponentsKt take them. */
object Spacing {
    @JvmField val start = RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val center = RowArrangement(androidx.compose.foundation.layout.Arrangement.Center)
    /** `Arrangement.Top`, as FlareContainersKt's columns take it. */
    @JvmField val i = ColumnArrangement(androidx.compose.foundation.layout.Arrangement.Top)
}

/** An `Arrangement.Horizontal` under the tree's name. */
class RowArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Horizontal) :
    androidx.compose.foundation.layout.Arrangement.Horizontal by real, Wraps, HorizontalArrangement {
    override fun real(): Any = real
}

/** An `Arrangement.Vertical` under the tree's name. */
class ColumnArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical) :
    androidx.compose.foundation.layout.Arrangement.Vertical by real, Wraps, VerticalArrangement {
    override fun real(): Any = real
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)

    /** `Box(modifier)`. */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        LibraryBridge.box(Modifier.of(modifier), composer, changed)
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
        MeasurePolicyAdapter(LibraryBridge.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        MeasurePolicyAdapter(LibraryBridge.rowMeasurePolicy(arrangement,
            Wraps.unwrap(alignment) as androidx.compose.ui.Alignment.Vertical, composer, changed))
}
