// Alias layer: the names under which the first commit calls androidx.compose.ui's Offset (boxed,
// as a tap or a drag start hands it on) and GraphicsLayerScope (as the bottom bar's indicator takes
// it); each hands on to it.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A boxed Offset as a tap or a drag start hands it on ([Offset] carries this name): its packed [value]. */
open class ProfileSelection(@JvmField val value: Long) {
    companion object {
        /** `Offset.plus` of two packed offsets. */
        @JvmStatic fun plus(a: Long, b: Long): Long = packedOffset(androidx.compose.ui.geometry.Offset(
            Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt()), Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())))
    }
}

/** GraphicsLayerScope as the bottom bar's indicator takes it ([GraphicsScope] carries this name). */
interface NavScope : GraphicsLayerScope
