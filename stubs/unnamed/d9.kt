// Alias layer: `d9` is an R8-merged class of two library coroutine bodies: ui's text-input session
// (kind 0: the session's setup block, then startInputMethod) and the runtime's recomposition
// runner that WindowRecomposer starts (kind 6: Recomposer.runRecomposeAndApplyChanges), and
// animation-core's SeekableTransitionState.animateTo block (kind 1). Each hands on to the real one.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class d9 private constructor(
    private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** Kind 0: in [session], after [previous] ends, runs [setup] and then starts the input method of [request]. */
    constructor(session: ba, setup: Function1<Any?, Any?>, request: f9, previous: bg1, continuation: Any?, kind: Int) :
        this(kind, session, setup, request, previous)

    /** Kind 6: runs [recomposer] until it is cancelled ([block] and [clock] are its own runner's). */
    constructor(recomposer: ed2, block: dd2, clock: Any?, continuation: Any?, kind: Int) : this(kind, recomposer, block, clock, null)

    /** Kind 1: animateTo's block, animating [state] to [target] on [transition] (the real block, private to the state). */
    constructor(state: xl2, target: Any?, transition: v73, continuation: Any?) : this(1, state, target, transition, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            (d as bg1).join()
            scope.launch { (b as Function1<Any?, Any?>).invoke(scope) }
            (a as ba).startInputMethod(c as f9)
        }
        1 -> (Class.forName("androidx.compose.animation.core.SeekableTransitionState\$animateTo\$2\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(a, b, (c as v73).real, null, null) as suspend (CoroutineScope) -> Any?).invoke(scope)
        else -> (a as ed2).real.runRecomposeAndApplyChanges()
    }
}
