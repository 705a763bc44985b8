// Alias layer: the names under which the first commit calls
// androidx.compose.ui.graphics.GraphicsLayerScope; each hands on to it.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The real GraphicsLayerScope under the tree's name. */
class GraphicsScope(@JvmField val real: GraphicsLayerScope) : GraphicsLayerScope by real, Wraps {
    override fun real(): Any = real
}
