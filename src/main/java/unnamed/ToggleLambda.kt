package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** A settings row's tooltip click over its visibility state: [kind] picks the row and the click. */
class ToggleLambda(private val tooltipVisible: ps1<Any?>, private val kind: Int) : gx0 {
    override fun invoke(): Any? = when (kind) {
        0 -> FlareSettingsComponentsKt.itemDismissTooltip(tooltipVisible)
        1 -> FlareSettingsComponentsKt.valueItemDismissTooltip(tooltipVisible)
        2 -> FlareSettingsComponentsKt.inputItemGlassButtonClick(tooltipVisible)
        3 -> FlareSettingsComponentsKt.inputItemInfoClick(tooltipVisible)
        4 -> FlareSettingsComponentsKt.inputItemDismissTooltip(tooltipVisible)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
