// Alias layer: the names under which the first commit calls foundation's pager snapping (the
// pager state's layout as the final snapping bound reads it, and the snap defaults); each hands
// on to it.
package unnamed

/** The pager's layout as the snapping reads it: its [orientation] and page [count]. */
class PagerLayout(@JvmField val orientation: androidx.compose.foundation.gestures.Orientation, @JvmField val count: Int)

/** The pager as the final snapping bound reads it (the library's state is internal there). */
abstract class DraggableNode(@JvmField val density: Density) {
    abstract fun getLayout(): PagerLayout
    abstract fun getSpan(): Float
    /** The drag's offset in pages' space, and whether it moves forward. */
    abstract fun getOffset(): Float
    abstract fun isScrollingForward(): Boolean
}

/** The pager of the default snapping. */
abstract class DefaultDraggableNode(density: Density) : DraggableNode(density)

/** The pager's snap defaults. */
class SwipeDefaults

object SwipeDefaultsKt {
    @JvmField val DEFAULTS = SwipeDefaults()
}
