// Alias layer: the names under which the first commit calls
// androidx.compose.ui.graphics.GraphicsLayerScope; each hands on to it.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope as a graphicsLayer block takes it. */
interface c01 : GraphicsLayerScope

/** ReusableGraphicsLayerScope, the scope's runtime class, with setAlpha under its short name. */
interface ig2 : GraphicsLayerScope {
    fun d(alpha: Float) {
        this.alpha = alpha
    }
}

/** The real GraphicsLayerScope under the tree's names. */
class GraphicsScope(@JvmField val real: GraphicsLayerScope) : GraphicsLayerScope by real, c01, ig2, NavScope, Wraps {
    override fun real(): Any = real
}
