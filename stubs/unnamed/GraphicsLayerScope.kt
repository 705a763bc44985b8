// Alias layer: the names under which the first commit calls
// androidx.compose.ui.graphics.GraphicsLayerScope; each hands on to it.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The real GraphicsLayerScope under the tree's name. */
class GraphicsScope(@JvmField val real: GraphicsLayerScope) : GraphicsLayerScope by real, Wraps, c01, ig2 {
    override fun real(): Any = real

    /** `alpha = alpha`. */
    override fun d(alpha: Float) { real.alpha = alpha }
}

/** A GraphicsLayerScope as the minified lowered code types a layer block's argument (see GraphicsScope). */
interface c01

/** The same scope, its alpha setter as `d`. */
interface ig2 {
    fun d(alpha: Float)
}
