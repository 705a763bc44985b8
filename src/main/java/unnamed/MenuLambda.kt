package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The value row's card click: opens the row's menu, or calls [onClick] when it has none. */
class MenuLambda(
    private val menuItems: List<*>?,
    private val onClick: gx0?,
    private val menuExpanded: ps1<Any?>,
    private val kind: Int,
) : gx0 {
    override fun invoke(): Any? = when (kind) {
        0 -> FlareSettingsComponentsKt.valueItemClick(menuItems, onClick, menuExpanded)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
