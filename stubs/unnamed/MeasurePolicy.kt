// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.MeasurePolicy
// and the foundation layouts' policies (BoxKt, RowKt) and Arrangement; each hands on to it.
package unnamed

import androidx.compose.runtime.Composer

/** A real measure policy under every name the lowered code types one with. */
class MeasurePolicyAdapter(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : ColumnPolicy(),
    androidx.compose.ui.layout.MeasurePolicy by real, Wraps, PaddingValues, MeasurePolicy, RowMeasurePolicy,
    RowPolicy, LayoutPolicy, ColumnMeasurePolicy, ColumnLayout, tw, BoxMeasurePolicy, ColumnMeasurer, RowMeasurer, BoxMeasurer,
    on1, bi2 {
    override fun real(): Any = real
}

object Arrangement {
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val top = androidx.compose.foundation.layout.Arrangement.Top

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
    /** `Arrangement.Start` and `Arrangement.Top`, as the referral card's row and column take them. */
    @JvmField val medium = start
    @JvmField val top = i

    /**
     * An unidentified suspend function of three arguments, whose frame is SuspendStateContinuation:
     * no suspension point of it is known, so a call ends at once; the frame re-entering it gets the
     * value it resumed with.
     */
    @JvmStatic fun awaitSuspend(a: Any?, b: Any?, c: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = continuation as? SuspendStateContinuation
        if (frame == null || frame.labelState and Int.MIN_VALUE == 0) return kotlin.Unit
        frame.labelState -= Int.MIN_VALUE
        return ContinuationImpl.resumed(frame.result)
    }
}

/** `Arrangement.SpacedAligned(space, rtlMirror, alignment)`: spacedBy(space) aligned by [alignment]. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: SpacingAlignment) :
    androidx.compose.foundation.layout.Arrangement.Horizontal by androidx.compose.foundation.layout.Arrangement.spacedBy(
        androidx.compose.ui.unit.Dp(space), alignment.real)

/** The alignment lambda spacedBy makes; [kind] picks Start, CenterHorizontally or End. */
class SpacingAlignment(kind: Int) {
    @JvmField val real = listOf(androidx.compose.ui.Alignment.Start, androidx.compose.ui.Alignment.CenterHorizontally,
        androidx.compose.ui.Alignment.End)[kind]
}

/** `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`, as the referral card names it. */
object ArrangementDefaults {
    @JvmStatic fun defaultPadding(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)
}

/** An `Arrangement.Horizontal` under the tree's name. */
class RowArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Horizontal) :
    androidx.compose.foundation.layout.Arrangement.Horizontal by real, Wraps, HorizontalArrangement, ui {
    override fun real(): Any = real
}

/** An `Arrangement.Vertical` under the tree's name. */
class ColumnArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical) :
    androidx.compose.foundation.layout.Arrangement.Vertical by real, Wraps, VerticalArrangement, vi {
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
    @JvmStatic fun box(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = a(modifier, composer, changed)
}

/** A column's measure policy as SshConfigStepKt types it; its companion makes one. */
interface ColumnLayout {
    companion object {
        @JvmStatic fun measure(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
            measurePolicy(arrangement, alignment, composer, changed)

        @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
            MeasurePolicyAdapter(LibraryBridge.columnMeasurePolicy(arrangement, alignment, composer, changed))

        /** The same, as the setup steps call it (the alignment may be the tree's alias). */
        @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            alignment: Any, composer: Composer, changed: Int) =
            measurePolicy(arrangement, Wraps.unwrap(alignment) as androidx.compose.ui.Alignment.Horizontal, composer, changed)
    }
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        MeasurePolicyAdapter(LibraryBridge.rowMeasurePolicy(arrangement,
            Wraps.unwrap(alignment) as androidx.compose.ui.Alignment.Vertical, composer, changed))
}

/** A measure policy as the minified lowered code types one (see MeasurePolicyAdapter). */
interface on1

/** A row's measure policy as the minified lowered code types it (see MeasurePolicyAdapter). */
interface bi2

/** An `Arrangement.Horizontal` as the minified lowered code types it (see RowArrangement). */
interface ui : androidx.compose.foundation.layout.Arrangement.Horizontal

/** `maybeCachedBoxMeasurePolicy` under its minified holder's name. */
object mo {
    @JvmStatic fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)
}

/** `rowMeasurePolicy` under its minified holder's name. */
object ai2 {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        RowLayout.rowMeasurePolicy(Wraps.unwrap(arrangement) as androidx.compose.foundation.layout.Arrangement.Horizontal,
            alignment, composer, changed)
}
