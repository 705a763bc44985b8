/*
 * Builds the settings menu for its navigation route by composing SettingsScreen inside the
 * composer it is given. Nearly every menu item passes a fixed route string to onOpen with no
 * originating view, while sign-out goes to the activity directly. The scope and back stack entry
 * arguments are not read.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.MainActivity
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.components.dialogs.composeIn

/**
 * The "settings" route's content: the settings menu. Each item opens its page through [onOpen]
 * (the route and the view it was opened from; the menu's items hand on no view).
 */
class SettingsMenuContent(
    private val onOpen: (String, View?) -> Any?,
    private val settingsViewModel: SettingsViewModel,
    private val initialRoute: SettingsRoute,
    private val hazeState: HazeState,
    private val flags: Int,
) : ComposableContent {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            // The context has to be read here, inside the composition, because composition locals
            // are only available there; the sign-out click reuses this captured value.
            val context = LocalContext.current
            SettingsScreen(
                onWrenchClick = { onOpen("settings/basic", null) },
                onBoxClick = { onOpen("settings/advanced", null) },
                onSettingsClick = { onOpen("settings/subscriptions", null) },
                onSpeedClick = { onOpen("settings/ping", null) },
                onSignOutClick = { (context as MainActivity).signOut() },
                onBrushClick = { onOpen("settings/theme", null) },
                onLanguageClick = { onOpen("settings/language", null) },
                showBack = false,
                onAccountClick = { onOpen("account", null) },
                animate = settingsViewModel.composeIsAnimationEnabled,
                contentPadding = 0f,
                hazeState = hazeState,
            )
        }
        return Unit
    }
}
