// Alias layer: the names under which the first commit calls foundation's LazyLayoutItemAnimation
// (internal there) and IntOffset, as AnimationStepCoroutine names them; IntOffset hands on to it.
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset

/**
 * LazyLayoutItemAnimation: [p] its visibility animation, [o] its placement-delta animation, [g]
 * sets the placement delta (an IntOffset's packed bits), [f] whether a placement animation runs.
 */
interface ud1 {
    val p: vc
    val o: Animatable<IntOffset, AnimationVector2D>
    fun g(placementDelta: Long)
    fun f(inProgress: Boolean)
}

/** An IntOffset from its packed bits (x high, y low). */
class e71(@JvmField val packed: Long) : Wraps {
    override fun real(): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
