// Alias layer: the names under which the first commit calls the pieces of navigation-compose's
// NavHost predictive-back settle animation: SeekableTransitionState's current state (c), fraction
// (i.h()), pending target (e) and its own lock (l); the locked run (bt1), animateTo (rl2), the
// Transition's total duration (v73.l) and the seek step (jo0). Each hands on to the real one.
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The state's current entry, as a State. */
val xl2.c: State<Any?> get() = mutableStateOf(currentState)

/** The state's fraction, read through h(). */
val xl2.i: SeekFraction get() = SeekFraction(this)

class SeekFraction(private val state: xl2) {
    fun h(): Float = state.fraction
}

/** The target the state is heading to, or null when it is at it. */
val xl2.e: Any? get() = targetState.takeIf { it != currentState }

/** The state itself, which serialises its own animations. */
val xl2.l: xl2 get() = this

object bt1 {
    /** Runs [block] on [state]'s animation (the state serialises its own changes). */
    @JvmStatic suspend fun a(state: xl2, block: rl2) = block.run()
}

/** `transitionState.animateTo(target)`. */
class rl2(private val pending: Any?, private val state: xl2, private val target: pt1, continuation: Any?) {
    suspend fun run() = state.animateTo(target)
}

/** A Transition under the tree's name: [l] is its total duration in nanoseconds. */
class v73(@JvmField val real: Transition<*>) {
    @JvmField val l: State<Long> = androidx.compose.runtime.derivedStateOf { real.totalDurationNanos }
}

/** The settle step: seeks to each animated fraction, and snaps to [target] at 0. */
class jo0(private val scope: CoroutineScope, private val state: xl2, private val target: pt1, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch { if (value > 0f) state.seekTo(value) else state.snapTo(target) }
    }
}
