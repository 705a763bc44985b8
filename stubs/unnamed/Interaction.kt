// Alias layer: the names under which the first commit calls androidx.compose.foundation.interaction's
// Interaction, MutableInteractionSource and PressInteraction; each hands on to it.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An `Interaction` under its minified name; [real] is the one the real source takes. */
interface o71 : Wraps

/** `PressInteraction.Press(pressPosition)`, the position as an Offset's packed bits. */
class z82(@JvmField val real: PressInteraction.Press) : o71 {
    constructor(pressPosition: Long) : this(PressInteraction.Press(androidx.compose.ui.geometry.Offset(
        Float.fromBits((pressPosition shr 32).toInt()), Float.fromBits(pressPosition.toInt()))))
    override fun real(): Any = real
}

/** `PressInteraction.Release(press)`. */
class a92(press: z82) : o71 {
    @JvmField val real = PressInteraction.Release(press.real)
    override fun real(): Any = real
}

/** A MutableInteractionSource under its minified name; [a] is `emit` called with its continuation. */
class or1(@JvmField val real: MutableInteractionSource) : MutableInteractionSource by real, Wraps {
    override fun real(): Any = real

    fun a(interaction: o71, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> kotlin.Unit = { real.emit(interaction.real() as androidx.compose.foundation.interaction.Interaction) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
