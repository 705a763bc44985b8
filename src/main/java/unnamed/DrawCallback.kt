/*
 * Holds one ring button's draw inputs and, for kind 2, draws the ring into the scope it is invoked
 * with; any other kind throws IllegalArgumentException.
 */
package unnamed

import flare.client.app.ui.components.FlareRingButtonKt

/** A remembered draw block: [kind] picks which one. */
class DrawCallback(
    private val colors: ColorScheme,
    private val connecting: Boolean,
    private val glow: StateValue,
    private val angle: StateValue,
    private val ringColor: StateValue,
    private val kind: Int,
) : ActionHandler {
    /**
     * The scope arrives untyped and is cast to DrawScope.
     */
    override fun invoke(scope: Any?): Any? = when (kind) {
        2 -> FlareRingButtonKt.drawRing(colors, connecting, glow, angle, ringColor, scope as DrawScope)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
