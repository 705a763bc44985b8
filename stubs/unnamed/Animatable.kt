// Alias layer: the names under which the first commit calls androidx.compose.animation.core's
// Animatable, AnimationSpec and AnimationVector1D, and a kotlinx.coroutines CoroutineScope; each
// hands on to it.
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
typealias AnimationVector1D = androidx.compose.animation.core.AnimationVector1D

/** A real Animatable under the tree's name (a class: the lowered lambdas take it as a type). */
class Animatable<T, V : androidx.compose.animation.core.AnimationVector>(
    @JvmField val real: androidx.compose.animation.core.Animatable<T, V>,
) : Wraps {
    val value: T get() = real.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) = real.animateTo(targetValue, animationSpec)

    suspend fun snapTo(targetValue: T) = real.snapTo(targetValue)

    override fun real(): Any = real

    /** The value state (`asState()`) as the minified copies read it: a Dp comes out as [ub0]. */
    val e: av2 get() = object : av2 {
        override fun getValue(): Any? = real.value.let { if (it is androidx.compose.ui.unit.Dp) ub0(it.value) else it }
    }

    /** `snapTo(targetValue)` called with its continuation, the target as the tree boxes it. */
    @Suppress("UNCHECKED_CAST")
    fun e(continuation: kotlin.coroutines.Continuation<Any?>, targetValue: Any?): Any? {
        val block: suspend () -> kotlin.Unit = { real.snapTo(Wraps.unwrap(targetValue) as T) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** `stop()` called with its continuation. */
    fun f(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> kotlin.Unit = { real.stop() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /**
         * `animateTo(targetValue, animationSpec, block = block)` called with its continuation (the
         * shape has no initial velocity: the current one); mask bit 8 takes the block's default, none.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun c(animatable: Animatable<*, *>, targetValue: Any?, animationSpec: Any?, block: Any?,
            continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? {
            val real = animatable.real as androidx.compose.animation.core.Animatable<Any?, *>
            val onFrame = if (mask and 8 != 0) null else block as Function1<Any?, Any?>?
            val run: suspend () -> Any? = {
                real.animateTo(Wraps.unwrap(targetValue), animationSpec as AnimationSpec<Any?>,
                    block = onFrame?.let { f -> { f.invoke(animatable) } })
            }
            return run.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** A real CoroutineScope under the tree's name. */
class ScopeOf(private val real: kotlinx.coroutines.CoroutineScope) : CoroutineScope, Wraps {
    override val coroutineContext get() = real.coroutineContext
    override fun real(): Any = real
}

/** Animatable<Float> under its minified name. */
typealias vc = Animatable<Float, AnimationVector1D>

/** SpringSpec<Float> under its minified name. */
typealias lu2 = AnimationSpec<Float>

/**
 * `spring(dampingRatio, stiffness, visibilityThreshold)` under its minified holder's name; mask bits
 * 1, 2 and 4 take each one's default.
 */
fun sa3.h0(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): lu2 = spring(
    if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
    if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
    if (mask and 4 != 0) null else visibilityThreshold,
)

/** An Animatable<Offset> under the tree's name. */
class AnimatedValue(@JvmField val real: androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>) {
    /** `Animatable(initialValue, typeConverter, visibilityThreshold)` (mask bit 8: label's default). */
    constructor(initial: ProfileSelection, converter: ValueConverter, threshold: ProfileSelection, mask: Int) :
        this(androidx.compose.animation.core.Animatable(unpackedOffset(initial.value), converter.real, unpackedOffset(threshold.value)))

    /** `asState()`. */
    @JvmField val state = SelectionState(real.asState())

    suspend fun animateTo(target: PackedValue, spec: AnimationSpec<androidx.compose.ui.geometry.Offset>) = real.animateTo(target.real, spec)
}

/** An Offset in its packed form (x in the high 32 bits, y in the low ones, as float bits). */
class PackedValue(@JvmField val packed: Long) {
    val real: androidx.compose.ui.geometry.Offset get() = androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
