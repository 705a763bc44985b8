package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that follows an interaction source's presses into [pressed]: true from a press until
 * its release or cancel. [kind] picks which effect.
 */
class PressStateCollector(
    private val interactionSource: InteractionSource,
    private val pressed: MutableState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : SuspendFunction2 {
    private val body: suspend CoroutineScope.() -> kotlin.Unit = {
        when (kind) {
            1 -> interactionSource.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> pressed.setValue(true)
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed.setValue(false)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
