package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The route the graph was built for, handed to each page as [route] (the sections read it as [id]). */
class SettingsRoute(@JvmField val route: String?, @Suppress("unused") private val kind: Int) {
    @JvmField val id = route
}

/** The accent colour (ARGB) the graph was built with, handed to the pages as a provider. */
class ProfilesState(@JvmField val value: Int) : ClickHandler {
    override fun invoke(): Any? = value
}

/**
 * Reads [state] each time it is invoked: the graph hands the pages whether any subscription is
 * expanded (kinds 0 to 2 tell the pages apart).
 */
class VpnState(@JvmField val state: Any?, @JvmField val kind: Int) : ClickHandler {
    override fun invoke(): Any? = (state as StateValue).getValue()
}

/**
 * The graph's handles on the main screen's shared state: kind 11 raises the data-management
 * dialog's flag; kind 12 reads the bounds of the view a settings page was opened from; kind 13
 * clears them once the page has used them. Kinds 22 to 29 are the settings rows' clicks.
 */
class StateProvider(@JvmField val state: ps1<Any?>, @JvmField val kind: Int) : gx0 {
    override fun invoke(): Any? = when (kind) {
        11 -> { state.setValue(true); Unit }
        12 -> state.getValue()
        // The settings rows' tooltip and menu clicks: each hands the row's state to its handler.
        22 -> FlareSettingsComponentsKt.toggleItemGlassButtonClick(state)
        23 -> FlareSettingsComponentsKt.toggleItemInfoClick(state)
        24 -> FlareSettingsComponentsKt.toggleItemDismissTooltip(state)
        25 -> FlareSettingsComponentsKt.valueItemDismissMenu(state)
        26 -> FlareSettingsComponentsKt.valueItemGlassButtonClick(state)
        27 -> FlareSettingsComponentsKt.valueItemInfoClick(state)
        28 -> FlareSettingsComponentsKt.itemGlassButtonClick(state)
        29 -> FlareSettingsComponentsKt.itemInfoClick(state)
        else -> { state.setValue(null); Unit }
    }
}

/** A settings page's back action: leaves the page ([scope] and [pager] ride along unused). */
class NavigationLambda(
    @JvmField val navController: SettingsKey,
    @JvmField val scope: CoroutineScope,
    @JvmField val pager: AppDataStore,
    @JvmField val kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        navController.popBackStack()
        return Unit
    }
}

/**
 * Where a settings page was opened from: its [route], and the opening view's offset from the
 * main screen's root view and its size, each packed as two 32-bit halves (x high, y low).
 */
class ThemeConfig(@JvmField val route: String, @JvmField val offset: Long, @JvmField val size: Long)
