package unnamed

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The "settings/language" route: the app's languages, the chosen one marked; a tap hands the
 * choice to [onLanguageChosen], the activity's callback that stores and applies it. [onBack] leaves the page.
 */
class LanguageSettingsScreenContent(
    val route: SettingsRoute, val openedFrom: StateProvider, val clearOpenedFrom: StateProvider,
    private val settingsViewModel: SettingsViewModel, val navController: SettingsKey, private val onBack: NavigationLambda,
    private val hazeState: HazeState, val vpnViewModel: VpnViewModel, val profilesViewModel: ProfilesViewModel,
    val listState: ProfilesKey, val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState, val accent: ProfilesState,
    private val onLanguageChosen: ActionHandler,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        val texts = Strings.current()
        RoutePage(texts.languageTitle(), hazeState, { onBack.invoke() }) {
            texts.languages().forEach { (code, name) ->
                ValueRow(name, if (settingsViewModel.composeAppLanguage == code) "✓" else "") {
                    onLanguageChosen.invoke(code)
                }
            }
        }
    }
}
