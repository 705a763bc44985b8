// Alias layer: the names under which the first commit calls androidx.compose.runtime.State; each
// hands on to it.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A real State; a Color value comes out boxed as [ColorAlpha], a Dp as [DpValue]. */
open class StateValue(@JvmField val real: State<*>) : Wraps {
    open fun getValue(): Any? = real.value.let { if (it is Color) ColorAlpha(it.packed()) else if (it is Dp) DpValue(it.value) else it }
    override fun real(): Any = real
}

class AnimatedFloat(real: State<Float>) : StateValue(real)

/** A real MutableState. */
class MutableState(mutable: androidx.compose.runtime.MutableState<Any?>) : ps1<Any?>(mutable), StateHolder

/**
 * A real MutableState under its minified name: generic for the Kotlin files (`value`), raw for
 * the Java ones (getValue/setValue, as every MutableState alias).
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
}

/** A real `MutableState<Boolean>`, as the home screen holds its list toggle's direction. */
typealias ShapeHolder = androidx.compose.runtime.MutableState<Boolean>
