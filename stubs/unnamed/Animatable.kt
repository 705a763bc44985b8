// Alias layer: the names under which the first commit calls androidx.compose.animation.core's
// Animatable (of an Offset); each hands on to it.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** An Animatable<Offset> under the tree's name. */
class AnimatedValue(@JvmField val real: Animatable<Offset, AnimationVector2D>) {
    suspend fun animateTo(target: PackedValue, spec: AnimationSpec<Offset>) = real.animateTo(target.real, spec)
}

/** An Offset in its packed form (x in the high 32 bits, y in the low ones, as float bits). */
class PackedValue(@JvmField val packed: Long) {
    val real: Offset get() = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
