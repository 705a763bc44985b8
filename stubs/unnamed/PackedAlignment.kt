// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment with its
// sizes and offsets packed in longs; each hands on to it.
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** An `Alignment` whose align takes and gives width/x in the high and height/y in the low 32 bits. */
interface PackedAlignment : androidx.compose.ui.Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val packed = align(packInts(size.width, size.height), packInts(space.width, space.height), layoutDirection)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}

private fun packInts(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
