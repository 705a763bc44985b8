// Alias layer: the names under which the first commit calls foundation's text field tap-and-press
// modifier (its interaction source and tap callback, the composition's coroutine scope, the press
// clean-up effect, the pointer input); each hands on to it.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The text field's interaction source. */
class AuthState(@JvmField val real: MutableInteractionSource)

/** The text field's tap callback (gets the tap's Offset). */
interface ProfileSource : ActionHandler

/** The composition's coroutine scope. */
class CompositionScope(real: CoroutineScope) : CoroutineScope by real

/**
 * The press clean-up effect ([kind] 23 of a merged class): when [source] goes, a press still held
 * in [press] is cancelled on it.
 */
class ActionDispatcher(private val kind: Int, private val press: MutableState, private val source: AuthState) : ActionHandler {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        return object : DisposableEffectResult {
            override fun dispose() {
                (press.getValue() as PressInteraction.Press?)?.let { source.real.tryEmit(PressInteraction.Cancel(it)) }
                press.setValue(null)
            }
        }
    }
}

/** The pointer input: a press emits Press (kept in [press]), its end Release or Cancel; a tap calls the tap callback. */
class PointerInputHandler(
    private val scope: CompositionScope, private val press: MutableState, private val source: AuthState, private val onTap: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { offset ->
            val interaction = PressInteraction.Press(offset)
            scope.launch { source.real.emit(interaction) }
            press.setValue(interaction)
            val released = tryAwaitRelease()
            scope.launch { source.real.emit(if (released) PressInteraction.Release(interaction) else PressInteraction.Cancel(interaction)) }
            press.setValue(null)
        }, onTap = { (onTap.getValue() as ActionHandler).invoke(Offset(it)) })
    }
}

object PointerInputModifiers {
    /** `pointerInput(key, block)`. */
    @JvmStatic fun pointerInput(m: androidx.compose.ui.Modifier, key: Any?, block: PointerInputEventHandler) =
        Modifier.of(m).pointerInput(key, block).alias()
}
