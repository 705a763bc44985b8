// Alias layer: the names under which the first commit calls foundation's ScrollableKt (its
// Modifier.scrollable, semanticsScrollBy's scroll block and its private constants), ScrollableState,
// Orientation, MutatePriority and the ScrollableNode, as Scrollable.kt and PositionUpdateCoroutine name them;
// each hands on to it. ScrollingLogic itself (ll2) is internal: see NavHostInternals.kt.
package unnamed

import androidx.compose.foundation.gestures.scrollable

typealias w23 = androidx.compose.foundation.gestures.ScrollableState
typealias t02 = androidx.compose.foundation.gestures.Orientation
typealias us1 = androidx.compose.foundation.MutatePriority

/**
 * ScrollableElement as `Modifier.scrollable(state, orientation, enabled, reverseDirection,
 * interactionSource)` makes it (the copy calls the fourth argument isScrollInProgress).
 */
class rk2(state: w23, direction: t02, enabled: Boolean, reverseDirection: Boolean, source: or1?) :
    Modifier(androidx.compose.ui.Modifier.scrollable(state, direction, enabled, reverseDirection, null, source?.real))

/** ScrollableKt's private singletons under their R8 names; nothing reads them. */
class sk2(@JvmField val kind: Int)
class tk2
class oa0(@JvmField val kind: Int)
class s22(@JvmField val kind: Int)

/** ScrollableNode (internal): [C] is its ScrollingLogic. */
interface dl2 {
    val C: ll2
}

/** An Offset from its packed bits (x high, y low). */
class qx1(@JvmField val packed: Long) : Wraps {
    override fun real(): Any = androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/**
 * semanticsScrollBy's scroll block (kind 3 of an R8-merged suspend lambda): animates from 0 to the
 * offset along the axis, each step scrolled by ScreenContentLambda's step (its else branch), which
 * adds what was consumed to [consumed].
 */
class r(
    private val state: ll2,
    private val offset: Long,
    private val consumed: rd2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (jl2) -> kotlin.Unit {
    override suspend fun invoke(scope: jl2) {
        val step = ScreenContentLambda(consumed, state, scope, 8)
        androidx.compose.animation.core.animate(0f, state.g(offset)) { value, velocity -> step.invoke(value, velocity) }
    }
}
