// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Shape
// and RectangleShape; each hands on to it.
package unnamed

/** A Shape under the tree's name. */
interface Shape : androidx.compose.ui.graphics.Shape

/** `RectangleShape` as FlareContainersKt types it. */
class RectangleShape internal constructor() : Shape, androidx.compose.ui.graphics.Shape by androidx.compose.ui.graphics.RectangleShape, Wraps {
    override fun real(): Any = androidx.compose.ui.graphics.RectangleShape
}
