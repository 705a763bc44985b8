// Alias layer: the names under which the first commit calls foundation's animated selection
// magnifier (Offset's vector converter and displacement threshold, the animatable's state, the
// effect that follows the target); each hands on to it.
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/** A real TwoWayConverter<Offset, AnimationVector2D>. */
class ValueConverter(@JvmField val real: TwoWayConverter<androidx.compose.ui.geometry.Offset, AnimationVector2D>)

object AnimationDefaults {
    /** `Offset.VectorConverter`. */
    @JvmField val converter = ValueConverter(androidx.compose.ui.geometry.Offset.VectorConverter)
    /** The displacement threshold, Offset(0.01, 0.01), packed. */
    @JvmField val defaultColor = packedOffset(androidx.compose.ui.geometry.Offset(0.01f, 0.01f))
}

/** The animatable's value as a State. */
class SelectionState(real: State<*>) : StateValue(real)

/** The Offset packed in [packed] (see packedOffset). */
fun unpackedOffset(packed: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * The effect that follows the [target] offset: each new target animates [animatable] there
 * ([kind] 18 of a merged coroutine class).
 */
class SelectionCollector(private val target: StateValue, private val animatable: AnimatedValue, private val completion: Any?, private val kind: Int) : SuspendFunction2 {
    private val block: suspend () -> kotlin.Unit = {
        snapshotFlow { (target.getValue() as ProfileSelection).value }.collect { animatable.real.animateTo(unpackedOffset(it)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function1<Any?, Any?>).invoke(continuation)
}
