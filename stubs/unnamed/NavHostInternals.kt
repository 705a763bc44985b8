// Alias layer: the names under which the first commit calls the pieces of navigation-compose's
// NavHost it holds as lambdas: NavBackStackEntry (pt1), SaveableStateHolder (ui2),
// SeekableTransitionState (xl2), the predictive-back seek (qu1) and LocalOwnersProvider; and of
// foundation's semanticsScrollBy (ll2, jl2, rd2). Each hands on to it.
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope

typealias pt1 = androidx.navigation.NavBackStackEntry
typealias ui2 = androidx.compose.runtime.saveable.SaveableStateHolder
typealias xl2 = SeekableTransitionState<Any?>

/** NavHost's predictive-back step: `transitionState.seekTo(fraction, targetState = entry)`. */
class qu1(
    private val fraction: Float,
    private val state: xl2,
    private val entry: pt1,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : SuspendFunction2 {
    private val block: suspend CoroutineScope.() -> kotlin.Unit = { state.seekTo(fraction, entry) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** foundation's ScrollingLogic as semanticsScrollBy calls it: reverseIfNeeded (d), toOffset (h), toFloat (g), the outer scroll scope (k) and performScroll (c). */
interface ll2 {
    fun d(value: Float): Float
    fun h(value: Float): Long
    fun g(offset: Long): Float
    val k: Any?
    fun c(scope: Any?, offset: Long, source: Int): Long
    /** `scroll(scrollPriority, block)`: runs [block] in its nested scroll scope. */
    suspend fun f(priority: us1, block: suspend (jl2) -> kotlin.Unit)
    /** The same scroll called with its continuation, as ContentInViewNode runs its block [r20]. */
    fun f(priority: us1, block: r20, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    /** reverseIfNeeded of a packed Offset. */
    fun e(offset: Long): Long
    /** toFloat of a packed Offset: its component along the axis. */
    fun i(offset: Long): Float
    /** The mouse wheel's scroll of a packed delta (dispatchMouseWheelScroll). */
    suspend fun dispatchScroll(delta: Long)
}

/** The nested scroll scope semanticsScrollBy scrolls in; [a] is its ScrollingLogic. */
interface jl2 {
    val a: ll2
}

/** `Ref.FloatRef`: the distance semanticsScrollBy has consumed so far. */
class rd2 {
    @JvmField var a: Float = 0f
}
