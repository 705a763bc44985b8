// Alias layer: the names under which the first commit calls androidx.compose.runtime.State (and
// the animation core's animateColorAsState and tween, which make them); each hands on to it.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A real State; a Color value comes out boxed as [ColorAlpha], a Dp as [DpValue]. */
open class StateValue(@JvmField val real: State<*>) : Wraps, av2 {
    override fun getValue(): Any? = real.value.let { if (it is Color) ColorAlpha(it.packed()) else if (it is Dp) DpValue(it.value) else it }
    override fun real(): Any = real
}

class AnimatedFloat(real: State<Float>) : StateValue(real)

/** A real MutableState. */
class MutableState(mutable: androidx.compose.runtime.MutableState<Any?>) : ps1<Any?>(mutable), StateHolder

/**
 * A real MutableState under its minified name: generic for the Kotlin files (`value`), raw for
 * the Java ones (getValue/setValue, as every MutableState alias), a StateValue for those that cast it.
 */
open class ps1<T>(@JvmField val mutable: androidx.compose.runtime.MutableState<Any?>) : StateValue(mutable), MutableValue {
    override fun setValue(value: Any?) { mutable.value = value }
    override fun getValue(): Any? = super.getValue()

    /** The real state, typed. */
    @Suppress("UNCHECKED_CAST")
    val state: androidx.compose.runtime.MutableState<T> get() = mutable as androidx.compose.runtime.MutableState<T>

    @Suppress("UNCHECKED_CAST")
    var value: T
        @JvmName("typedValue") get() = mutable.value as T
        @JvmName("typedValue") set(value) { mutable.value = value }
}

object StateFactory {
    /** `mutableStateOf(value)`, the default policy. */
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = MutableState(androidx.compose.runtime.mutableStateOf(value))
    @JvmStatic fun mutableOf(value: Any?) = mutableStateOf(value)
    @JvmStatic fun Q(value: Any?) = mutableStateOf(value)
    /** `mutableStateOf(value)`, typed as the main screen holds it (see the extension below). */
    @JvmStatic fun mutableState(value: Any?): MutableValueState = androidx.compose.runtime.mutableStateOf(value)
    /** `derivedStateOf(calculation)`. */
    @JvmStatic fun derivedState(calculation: ClickHandler) = StateValue(androidx.compose.runtime.derivedStateOf { calculation.invoke() })
    /** `rememberUpdatedState(value)` (its state is a MutableState). */
    @JvmStatic fun rememberDerived(value: Any?, composer: androidx.compose.runtime.Composer) =
        MutableState(LibraryBridge.rememberUpdatedState(value, composer) as androidx.compose.runtime.MutableState<Any?>)
    /** `callUndeliveredElement(onUndeliveredElement, element, context)`, as a channel's cancel handler calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updateState(onUndeliveredElement: ActionHandler, element: Any?, context: kotlin.coroutines.CoroutineContext) =
        assign(onUndeliveredElement as Function1<Any?, Unit>, element, context)

    /** kotlinx.coroutines' `callUndeliveredElement(onUndeliveredElement, element, context)`, merged into this holder. */
    @JvmStatic fun assign(onUndeliveredElement: Function1<Any?, Unit>?, element: Any?, context: kotlin.coroutines.CoroutineContext) =
        LibraryBridge.callUndeliveredElement(onUndeliveredElement, element, context)
}

typealias WritableState = MutableState
typealias ReadableState = StateValue

object StateFunctions {
    /** `mutableStateOf(value)`. */
    @JvmStatic fun mutableStateOf(value: Any?) = StateFactory.mutableStateOf(value)

    /** `collectAsState(initial, context)`; mask bit 2 takes context's default. */
    @JvmStatic fun collectAsState(
        flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, context: kotlin.coroutines.CoroutineContext?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = StateValue(LibraryBridge.collectAsState(flow, initial, context ?: kotlin.coroutines.EmptyCoroutineContext, composer, changed, mask))

    /** `rememberUpdatedState(value)`. */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: androidx.compose.runtime.Composer) =
        StateValue(LibraryBridge.rememberUpdatedState(value, composer))
}

object FlowFunctions {
    /** The flow as collectAsState takes it: any Flow, read as the state of its latest value. */
    @JvmStatic fun asStateFlow(flow: kotlinx.coroutines.flow.Flow<*>) = flow
}

/** A real `MutableState<Boolean>`, as the home screen holds its list toggle's direction. */
typealias ShapeHolder = androidx.compose.runtime.MutableState<Boolean>

/** `mutableStateOf(value)` under its minified holder's name. */
object dz0 {
    @JvmStatic fun Q(value: Any?): MutableState = StateFactory.mutableStateOf(value)
    /** `IntProgression.random()` (Random.Default). */
    @JvmStatic fun S(range: h71): Int {
        val r = range.real
        if (r.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $r")
        return r.first + kotlin.random.Random.nextInt((r.last - r.first) / r.step + 1) * r.step
    }

    /** `snapshotFlow(block)`. */
    @JvmStatic fun <T> X(block: () -> T) = androidx.compose.runtime.snapshotFlow(block)

    /** `withTimeoutOrNull(timeMillis, block)`. */
    @JvmStatic suspend fun <T> c0(timeMillis: Long, block: suspend (kotlinx.coroutines.CoroutineScope) -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(this) }

    /**
     * An unidentified suspend function over a collector, whose frame is SuspendingContinuation: no
     * suspension point of it is known, so a call ends at once; the frame re-entering it gets the
     * value it resumed with.
     */
    @JvmStatic fun d(collector: fl?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = continuation as? SuspendingContinuation
        if (frame == null || frame.label and Int.MIN_VALUE == 0) return kotlin.Unit
        frame.label -= Int.MIN_VALUE
        return ContinuationImpl.resumed(frame.result)
    }
}

/** The collector an unidentified suspend function (dz0.d) takes. */
interface fl

/** `animateColorAsState(targetValue, animationSpec, label)` under its minified holder's name. */
object sr2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun a(targetValue: Long, animationSpec: AnimationSpec<*>? = null, label: String = "ColorAnimation"): av2 =
        StateValue(animateColorAsState(color(targetValue), (animationSpec ?: spring<Color>()) as AnimationSpec<Color>, label))
}

/** `tween(durationMillis, delayMillis, easing)` under its minified holder's name; mask bits 2 and 4 take delay's and easing's defaults. */
object sa3 {
    @JvmStatic fun l0(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int) = tween<Any?>(durationMillis,
        if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

/** `MutableState`, as the main screen's dialogs hold their text and choices. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/** `State`, as the main screen reads its dialogs' choices. */
typealias ValueState = State<Any?>

