// Alias layer: the names under which the first commit calls androidx.compose.ui.geometry.Offset;
// each hands on to it.
package unnamed

/** A real Offset under the tree's name. */
class Offset(val real: androidx.compose.ui.geometry.Offset) : ProfileSelection(packedOffset(real)), Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is Offset && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

/** An Offset packed as its box holds it (x in the high bits, y in the low). */
fun packedOffset(o: androidx.compose.ui.geometry.Offset) = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
