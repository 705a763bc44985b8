// Alias layer: the names under which the first commit calls androidx.compose.runtime's
// MutableIntState; each hands on to it.
package unnamed

import androidx.compose.runtime.mutableIntStateOf

/** `MutableIntState`. */
interface IntState {
    fun intValue(): Int
    fun setIntValue(value: Int)

    /** The value, as the copied ScrollNode reads it. */
    fun getInt(): Int = intValue()

    /** Sets the value, as the copied ScrollNode writes it. */
    fun setInt(value: Int) = setIntValue(value)
}

/** `mutableIntStateOf(value)`. */
class IntStateHolder(value: Int) : IntState, Wraps {
    @JvmField val real = mutableIntStateOf(value)
    override fun intValue() = real.intValue
    override fun setIntValue(value: Int) { real.intValue = value }
    override fun real(): Any = real
}
