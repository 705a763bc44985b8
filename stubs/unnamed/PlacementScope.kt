// Alias layer: the names under which the first commit calls
// androidx.compose.ui.layout.Placeable.PlacementScope; each hands on to it.
package unnamed

/** The real PlacementScope under the tree's name. */
class PlacementContext(@JvmField val real: androidx.compose.ui.layout.Placeable.PlacementScope) : Wraps {
    override fun real(): Any = real

    companion object {
        /** `placeable.place(x, y)` in [context]. */
        @JvmStatic fun layoutAt(context: PlacementContext, child: MeasuredChild, x: Int, y: Int) = with(context.real) { child.real.place(x, y) }
    }
}
