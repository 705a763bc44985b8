package unnamed

import flare.client.app.ui.components.FlareButtonsKt

/** A remembered draw-behind block: [kind] picks which one. */
class GlowDrawBlock(private val glowAlpha: StateValue, private val kind: Int) : DrawBlock {
    override fun invoke(scope: Any?): Any? = when (kind) {
        3 -> FlareButtonsKt.drawGlassGlow(glowAlpha, scope as DrawScope)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
