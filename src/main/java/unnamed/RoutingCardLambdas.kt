package unnamed

import flare.client.app.ui.components.FlareContainersKt

/** The routing card's download progress (kind 17), as a 0-1 fraction. */
class ValueHandler(@JvmField val item: RoutingItem, @JvmField val kind: Int) : KotlinTypes.Function0 {
    override fun invoke(): Any = FlareContainersKt.percentFraction(item)
}

/** Opens (kind 19) or closes (kind 20) the routing card's mode menu. */
class MenuStateLambda(@JvmField val menuExpanded: MutableState, @JvmField val kind: Int) : KotlinTypes.Function0 {
    override fun invoke(): Any = if (kind == 19) FlareContainersKt.expandRoutingMenu(menuExpanded)
    else FlareContainersKt.collapseRoutingMenu(menuExpanded)
}

/** Picks a routing mode from the menu (kind 6). */
class OptionSelectLambda(
    @JvmField val onModeChange: KotlinTypes.Function1, @JvmField val pair: Pair, @JvmField val menuExpanded: MutableState,
    @JvmField val kind: Int,
) : KotlinTypes.Function0 {
    override fun invoke(): Any = FlareContainersKt.onRoutingOptionSelected(onModeChange, pair, menuExpanded)
}

/** The routing card's download or refresh icon (kind 1). */
class IconContentLambda(@JvmField val iconRes: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        FlareContainersKt.drawRoutingIcon(iconRes, composer as Composer, changed as Int)
}
