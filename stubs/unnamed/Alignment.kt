// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment and its
// Companion; each hands on to it.
package unnamed

/** An `Alignment` under the tree's name. */
class BoxAlignment(@JvmField val real: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by real, Wraps, hn {
    override fun real(): Any = real
}

/** An `Alignment.Vertical` under the tree's name. */
class VerticalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Vertical) :
    androidx.compose.ui.Alignment.Vertical by real, Wraps, VerticalAlign, RowAlignment, gn {
    override fun real(): Any = real
}

/** An `Alignment.Horizontal` under the tree's name. */
class HorizontalAlignmentValue(@JvmField val real: androidx.compose.ui.Alignment.Horizontal) :
    androidx.compose.ui.Alignment.Horizontal by real, Wraps, HorizontalAlignment {
    override fun real(): Any = real
}

/** `Alignment.Companion` as EditSubscriptionDialogKt names it. */
object AlignmentValues {
    @JvmField val center = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val centerStart = BoxAlignment(androidx.compose.ui.Alignment.CenterStart)
    @JvmField val centerVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val start = HorizontalAlignmentValue(androidx.compose.ui.Alignment.Start)
    @JvmField val top = VerticalAlignment(androidx.compose.ui.Alignment.Top)
}

/** `Arrangement` as EditSubscriptionDialogKt names it. */
object ArrangementValues {
    @JvmField val start = RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val top = ColumnArrangement(androidx.compose.foundation.layout.Arrangement.Top)
}

object Alignment {
    @JvmField val centerHorizontally = HorizontalAlignmentValue(androidx.compose.ui.Alignment.CenterHorizontally)
    @JvmField val center = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val centerVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
}

/** `Alignment.Vertical` as FlareInputFieldsKt names it (see VerticalAlignment). */
interface VerticalAlign : androidx.compose.ui.Alignment.Vertical

/** An `Alignment` as the minified lowered code types it (see BoxAlignment). */
interface hn : androidx.compose.ui.Alignment

/** An `Alignment.Vertical` as the minified lowered code types it (see VerticalAlignment). */
interface gn : androidx.compose.ui.Alignment.Vertical

/** `Alignment.Companion` under its minified name. */
object of0 {
    @JvmField val b = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val d = BoxAlignment(androidx.compose.ui.Alignment.TopEnd)
    @JvmField val f = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val g = BoxAlignment(androidx.compose.ui.Alignment.CenterEnd)
    @JvmField val j = BoxAlignment(androidx.compose.ui.Alignment.BottomEnd)
    @JvmField val m = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val l = VerticalAlignment(androidx.compose.ui.Alignment.Top)
    @JvmField val p = HorizontalAlignmentValue(androidx.compose.ui.Alignment.Start)

    /** The context key of InfiniteAnimationPolicy. */
    @JvmField val R = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key
}
