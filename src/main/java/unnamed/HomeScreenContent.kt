package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.ProfileSummary
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardViewModel
import flare.client.app.ui.components.servers.ServerWizard
import flare.client.app.ui.components.dialogs.composeIn
import flare.client.app.ui.components.profileListItems
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The "home" route's content (scope, back stack entry, composer, change bits): the profile
 * section over the whole page, with the ring button and the stored profiles grouped by
 * subscription, in the [accent] colour (ARGB). [isLandscape] chooses its wide layout;
 * [subscriptionExpanded] shows the chip that collapses the expanded subscriptions. The activity's
 * actions go where the page offers them: the clipboard import on the header's button, connect on
 * the ring, the profile and subscription actions in the list's menus (edit opens the profile editors).
 */
class HomeScreenContent(
    val route: Any?,
    val pagerState: Any?,
    private val accent: () -> Any?,
    private val vpnViewModel: VpnViewModel,
    private val profilesViewModel: ProfilesViewModel,
    private val isLandscape: () -> Any?,
    private val subscriptionExpanded: () -> Any?,
    val settingsViewModel: SettingsViewModel,
    private val listState: ProfilesKey,
    private val onShareProfile: ProfileCallback,
    private val onShowProfileQr: ProfileCallback,
    val navController: Any?,
    private val onEditSubscription: ProfileCallback,
    private val onShareSubscription: ProfileCallback,
    private val onShowSubscriptionQr: ProfileCallback,
    private val onClipboardImport: ClickHandler,
    private val onManualInput: ClickHandler,
    private val onScanQr: ClickHandler,
    private val onConnect: ClickHandler,
    private val hazeState: HazeState,
    private val wizardViewModel: WizardViewModel? = null,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as androidx.compose.runtime.Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val profiles by profilesViewModel.profiles.collectAsState()
        val subscriptions by profilesViewModel.subscriptions.collectAsState()
        val expanded by profilesViewModel.expandedSubs.collectAsState()
        val ringType by vpnViewModel._connectionState.collectAsState()
        val items = remember(profiles, subscriptions, expanded) { profileListItems(profiles, subscriptions, expanded) }
        val scope = rememberCoroutineScope()
        val atTop = remember { mutableStateOf(true) }
        val topPadding = remember { MutableState(mutableStateOf<Any?>(8.dp)) }
        val actions = remember(profilesViewModel) { List(6) { ProfileAction(profilesViewModel, it, vpnViewModel) } }
        val collapseAll = remember(profilesViewModel) { ProfilesActions(profilesViewModel, 1) }
        val editProfile = remember(profilesViewModel) { (navController as? SettingsKey)?.let { EditProfile(profilesViewModel, it) } ?: actions[5] }
        val wide = isLandscape() as Boolean
        val density = Density(androidx.compose.ui.platform.LocalDensity.current)
        val home = @Composable {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                val list = listState.real
                ProfileSectionContent(
                    wide, list.canScrollForward || list.canScrollBackward, hazeState, subscriptionExpanded() as Boolean,
                    collapseAll, accent() as Int, topPadding, items, profiles.firstOrNull { it.isSelected }?.name ?: "", listState,
                    subscriptions, actions[0], actions[1], actions[2], actions[3], actions[4], editProfile, onShareProfile,
                    onShowProfileQr, onEditSubscription, onShareSubscription, onShowSubscriptionQr, { onManualInput.invoke() },
                    { onScanQr.invoke() }, { onClipboardImport.invoke() }, { onConnect.invoke() }, scope, atTop,
                    ringType, onConnect, if (wide) 260f else 220f, 16f, onClipboardImport,
                ).invoke(ConstraintsScopeImpl(this, density), ComposerAdapter.wrap(currentComposer), 0)
            }
        }
        // The pager's pages: home, settings (its tab opens the settings route) and the server wizard;
        // the home under a settings page has no pager.
        val pager = pagerState as? PagerState
        if (pager == null || wizardViewModel == null) return home()
        HorizontalPager(pager, Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
            when (page) {
                0 -> home()
                2 -> ServerWizard(wizardViewModel, accent() as Int, hazeState)
                else -> Box(Modifier.fillMaxSize())
            }
        }
    }

    /** The list's edit action: the simple editor for a profile with a link, else the JSON editor (ProfileEditHandler kinds 1, 2). */
    private class EditProfile(private val viewModel: ProfilesViewModel, private val navigator: SettingsKey) : ProfileCallback {
        override fun invoke(item: Any?): Any? {
            val profile = item as ProfileEntity
            return ProfileEditHandler(viewModel, navigator, if (profile.uri.isBlank()) 2 else 1).invoke(ProfileSummary(profile.id, profile.name))
        }
    }
}
