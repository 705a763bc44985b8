package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardStep
import flare.client.app.ui.WizardViewModel
import kotlinx.coroutines.launch

/** The tab of the settings menu in the navigation bars; the others are the home pager's pages. */
const val SETTINGS_TAB = 1

/**
 * A navigation bar's tab tap: the settings tab opens the settings menu; any other tab returns to
 * home and scrolls its pager to that page. [kind] tells the side bar (0) from the bottom bar (1).
 */
class NavSelectLambda(
    private val route: String?,
    private val navController: SettingsKey,
    private val scope: CoroutineScopeHolder,
    private val pager: AppDataStore,
    @Suppress("unused") private val kind: Int,
) : ActionHandler {
    override fun invoke(tab: Any?): Any? {
        val index = tab as Int
        if (index == SETTINGS_TAB) {
            if (route != "settings") navController.navigate("settings")
            return Unit
        }
        if (route != "home") navController.popBackStack("home", false)
        scope.launch { pager.animateScrollToPage(index) }
        return Unit
    }
}

/** A tap on the tab already selected: reported to the settings view model as the bar's tab index. */
class TabActionLambda(
    private val selectedTab: Int,
    private val settingsViewModel: SettingsViewModel,
    @Suppress("unused") private val kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        settingsViewModel.composeBottomNavTabIndex = selectedTab
        return Unit
    }
}

/** The shrunk bar's home button: leaves the wizard at its start and gives the bar back its tabs. */
class WizardNavLambda(
    @Suppress("unused") private val kind: Int,
    private val wizardViewModel: WizardViewModel,
    private val settingsViewModel: SettingsViewModel,
) : ClickHandler {
    override fun invoke(): Any? {
        wizardViewModel.composeWizardStep = WizardStep.START
        settingsViewModel.composeBottomNavIsShrunk = false
        settingsViewModel.composeBottomNavIsShrunkToHome = false
        return Unit
    }
}

/** Clears [state] (a dialog's visibility). */
class DismissLambda(private val state: MutableState, @Suppress("unused") private val kind: Int) : ClickHandler {
    override fun invoke(): Any? {
        state.setValue(false)
        return Unit
    }
}

/** The home pager's page count: home, settings and the server wizard. */
class PageCountLambda(@Suppress("unused") private val kind: Int) : ClickHandler {
    override fun invoke(): Any? = 3
}

/**
 * Sets [gestureNavigation] when the system uses gesture navigation (no button bar), so the bottom
 * bar sits closer to the edge.
 */
class ContextStateLambda(
    @Suppress("unused") private val kind: Int,
    private val context: Context,
    private val gestureNavigation: StateValue,
) : ActionHandler {
    override fun invoke(scope: Any?): Any? {
        val mode = Settings.Secure.getInt(context.contentResolver, "navigation_mode", 0)
        (gestureNavigation as MutableState).setValue(mode == 2)
        return (scope as DisposableEffectScope).onDispose {}
    }
}

/** Sets the layer's alpha from [alpha]. */
class AlphaLayerLambda(private val alpha: StateValue, @Suppress("unused") private val kind: Int) : ActionHandler {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = (alpha.getValue() as Number).toFloat()
        return Unit
    }
}
