// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment and its
// Companion; each hands on to it.
package unnamed

/** An `Alignment` under the tree's name. */
class BoxAlignment(@JvmField val real: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by real, Wraps {
    override fun real(): Any = real
}

/** An `Alignment.Vertical` under the tree's name. */
class VerticalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Vertical) :
    androidx.compose.ui.Alignment.Vertical by real, Wraps, VerticalAlign, RowAlignment {
    override fun real(): Any = real
}

object Alignment {
    @JvmField val center = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val centerVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
}

/** `Alignment.Vertical` as FlareInputFieldsKt names it (see VerticalAlignment). */
interface VerticalAlign : androidx.compose.ui.Alignment.Vertical
