// Alias layer: the names under which the first commit calls androidx.compose.ui.geometry.Offset;
// each hands on to it.
package unnamed

/** A real Offset under the tree's name. */
class Offset(val real: androidx.compose.ui.geometry.Offset) : ProfileSelection(
    (real.x.toRawBits().toLong() shl 32) or (real.y.toRawBits().toLong() and 0xffffffffL)), Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is Offset && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
