// Alias layer: the names under which the first commit calls SeekableTransitionState's and
// Transition's own members, as the state's snapTo and animateTo bodies use them
// (unnamed/ValueUpdateCoroutine.kt); each hands on to the real one. The state's private members
// (endAllAnimations, the fraction setter, waitForCompositionAfterTargetStateChange, the target and
// frame-time fields) are reached by reflection, as no caller outside the class can reach them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

private fun xl2.call(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    SeekableTransitionState::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(this, *args)

private fun xl2.field(name: String) =
    SeekableTransitionState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** endAllAnimations(). */
fun xl2.r() { call("endAllAnimations", arrayOf()) }

/** The state of targetState. */
@Suppress("UNCHECKED_CAST")
val xl2.b: MutableState<Any?> get() = field("targetState\$delegate").get(this) as MutableState<Any?>

/** lastFrameTimeNanos. */
var xl2.m: Long
    get() = field("lastFrameTimeNanos").getLong(this)
    set(value) = field("lastFrameTimeNanos").setLong(this, value)

/** The fraction's setter. */
fun xl2.v(fraction: Float) { call("setFraction", arrayOf(Float::class.javaPrimitiveType!!), fraction) }

/** currentState's setter. */
fun xl2.j(state: Any?) { currentState = state }

/** waitForCompositionAfterTargetStateChange(), with its continuation. */
fun xl2.p(continuation: Continuation<Any?>): Any? =
    call("waitForCompositionAfterTargetStateChange", arrayOf(Continuation::class.java), continuation)

/** `transition.updateTarget(target)`. */
fun v73.p(target: Any?) { @Suppress("UNCHECKED_CAST") (real as androidx.compose.animation.core.Transition<Any?>).updateTarget(target) }

/** `transition.playTimeNanos = nanos`. */
fun v73.n(nanos: Long) { real.playTimeNanos = nanos }

/** `transition.resetAnimationFraction(fraction)`. */
fun v73.j(fraction: Float) = real.resetAnimationFraction(fraction)

/** `transition.onTransitionEnd()`. */
fun v73.i() = real.onTransitionEnd()

/** `State.value`, called as its getter. */
fun <T> State<T>.getValue(): T = value

/** `MutableState.value = value`, called as its setter. */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
