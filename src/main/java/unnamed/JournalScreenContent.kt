/*
 * Shows the journal route by building the shared journal body with the theme's current accent and
 * running it inside a Box. Of the constructor values, only navController and hazeState feed that
 * body.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The "journal" route: MergedComposableLambda's journal body (kind 1), which shows the core's log
 * (sing-box.log in the app's files) in JournalScreenKt; its back action leaves the page.
 */
class JournalScreenContent(
    val route: SettingsRoute, val settingsViewModel: SettingsViewModel, val navController: SettingsKey,
    private val onBack: NavigationLambda, private val hazeState: HazeState, val scrollState: JournalSource,
    val accent: ProfilesState, val vpnViewModel: VpnViewModel, val profilesViewModel: ProfilesViewModel,
    val listState: ProfilesKey, val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        // This local shadows the accent property: the colour comes from LocalAppColors, so the
        // page follows the current theme.
        val accent = LocalAppColors.current.accent.toArgb()
        // Keyed on the ARGB int, so the body is rebuilt only when the accent changes; a new
        // navController or hazeState alone keeps the old body.
        val body = remember(accent) { MergedComposableLambda(navController, JournalAccent(accent), hazeState, 1) }
        // The Box's scope is wrapped as ContentScope and the composer adapted so the body's
        // untyped invoke accepts them; 0 is passed as the change flags.
        Box { body.invoke(ContentScope(this), ComposerAdapter.wrap(currentComposer), 0) }
    }
}
