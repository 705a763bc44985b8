package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.DisplayItem
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.components.FlareHomeComponentsKt
import flare.client.app.ui.components.FlareSectionHeader
import flare.client.app.ui.components.FlareSettingsItem
import flare.client.app.ui.components.FlareSettingsToggleItem
import flare.client.app.ui.components.FlareTopBar
import flare.client.app.ui.components.dialogs.composeIn
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

// The settings pages the graph's in-tree route contents (SettingsScreenContent, SettingsTabContent,
// SettingsThemeContent) put together: the page scaffold, the background, the home under an opening
// page, the back actions and each page's rows.

/** The settings pages' scaffold, as the basic and theme pages call it. */
object FlowCollections {
    /**
     * [page] under a top bar titled after [pageRoute] (whose arrow calls [onBack]) over
     * [background]; system back calls [onSystemBack]. A page opened from a view ([openedFrom]) fades
     * in over the main screen's [home], then [clearOpenedFrom] forgets the view. [route] is the
     * route the graph was built for.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun scaffold(
        pageRoute: String, route: String?, openedFrom: ThemeConfig?, clearOpenedFrom: StateProvider,
        settingsViewModel: SettingsViewModel, onBack: Function0<*>, background: Any, onSystemBack: Function0<*>, home: Any,
        hazeState: HazeState, page: Any, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        SettingsPageScaffold(pageRoute, openedFrom, clearOpenedFrom, onBack, background as ComposableLambda2, onSystemBack,
            home as ComposableLambda2, hazeState, page as ComposableLambda2)
    }

    /** [scaffold], as the theme page calls it. */
    @JvmStatic fun settingsScaffold(
        pageRoute: String, route: String?, openedFrom: ThemeConfig?, clearOpenedFrom: StateProvider,
        settingsViewModel: SettingsViewModel, onBack: Function0<*>, background: Any, onSystemBack: Function0<*>, home: Any,
        hazeState: HazeState, page: Any, composer: Composer, changed: Int,
    ) = scaffold(pageRoute, route, openedFrom, clearOpenedFrom, settingsViewModel, onBack, background, onSystemBack, home,
        hazeState, page, composer, changed)
}

/** The settings pages' scaffold, as the ping, subscriptions and routing sections call it. */
object SettingsDetailScreen {
    @JvmStatic fun content(
        pageRoute: String, route: String?, openedFrom: ThemeConfig?, clearOpenedFrom: StateProvider,
        settingsViewModel: SettingsViewModel, onBack: Function0<*>, background: Any, onSystemBack: Function0<*>, home: Any,
        hazeState: HazeState, page: Any, composer: Composer, changed: Int,
    ) = FlowCollections.scaffold(pageRoute, route, openedFrom, clearOpenedFrom, settingsViewModel, onBack, background,
        onSystemBack, home, hazeState, page, composer, changed)
}

@Composable
private fun SettingsPageScaffold(
    pageRoute: String, openedFrom: ThemeConfig?, clearOpenedFrom: StateProvider, onBack: Function0<*>,
    background: ComposableLambda2, onSystemBack: Function0<*>, home: ComposableLambda2, hazeState: HazeState,
    page: ComposableLambda2,
) {
    val opening = remember { mutableStateOf(openedFrom != null) }
    val shown = remember { Animatable(if (openedFrom != null) 0f else 1f) }
    LaunchedEffect(Unit) {
        shown.animateTo(1f, tween(300))
        if (opening.value) {
            opening.value = false
            clearOpenedFrom.invoke()
        }
    }
    BackHandler { onSystemBack.invoke() }
    Box(Modifier.fillMaxSize()) {
        if (opening.value) home.invoke(currentComposer, 0)
        Box(Modifier.fillMaxSize().graphicsLayer { alpha = shown.value }) {
            var source = Modifier.fillMaxSize()
            if (LocalHazeSettings.current.enabled) source = source.hazeSource(hazeState)
            Box(source) {
                background.invoke(currentComposer, 0)
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).statusBarsPadding()
                        .padding(top = 72.dp, bottom = 112.dp).padding(horizontal = 20.dp),
                ) { page.invoke(currentComposer, 0) }
            }
            FlareTopBar(Strings.current().settingsPageTitle(pageRoute), hazeState, PaddingValues(0.dp)) { onBack.invoke() }
        }
    }
}

/** A composable lambda of (composer, change bits) whose body is [Content]. */
abstract class PageLambda : Function2<Any?, Any?, Any?> {
    @Composable
    protected abstract fun Content()

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) { Content() }
        return UnitValue.INSTANCE
    }
}

/** A settings page's background: the home screen's, from the settings the view model holds. */
open class PageBackground(private val settingsViewModel: SettingsViewModel) : PageLambda() {
    @Composable
    override fun Content() {
        val vm = settingsViewModel
        FlareHomeComponentsKt.FlareHomeBackground(vm.composeBackgroundType, vm.composeIsAnimationEnabled, vm.composeGradientSpeed,
            vm.composePhotoSeed, Modifier.fillMaxSize())
    }
}

/** The basic page's background ([hazeState] is the scaffold's; [kind] tells the pages apart). */
class SettingsTopBar(settingsViewModel: SettingsViewModel, val hazeState: HazeState, val kind: Int, val marker: Byte) :
    PageBackground(settingsViewModel)

/** The sections' background (see SettingsTopBar). */
class ViewModelHazeLambda(settingsViewModel: SettingsViewModel, val hazeState: HazeState, val kind: Int, val marker: Byte) :
    PageBackground(settingsViewModel)

/** The theme page's background (see SettingsTopBar). */
class SettingsHazeContent(settingsViewModel: SettingsViewModel, val hazeState: HazeState, val kind: Int, val marker: Byte) :
    PageBackground(settingsViewModel)

/**
 * The main screen's home under a settings page while the page opens: the profile section as the
 * home route shows it, taking no input (the opening page covers it), so its actions do nothing.
 */
open class HomeUnderPage(
    private val vpnViewModel: VpnViewModel, private val profilesViewModel: ProfilesViewModel,
    private val settingsViewModel: SettingsViewModel, private val listState: ProfilesKey, private val isLandscape: Function0<*>,
    private val subscriptionExpanded: VpnState, private val accent: ProfilesState, private val hazeState: HazeState,
) : PageLambda() {
    @Composable
    override fun Content() {
        val none: ProfileCallback = { UnitValue.INSTANCE }
        val nothing = remember { object : ClickHandler { override fun invoke(): Any? = UnitValue.INSTANCE } }
        remember {
            HomeScreenContent(null, null, { accent.invoke() }, vpnViewModel, profilesViewModel, { isLandscape.invoke() },
                { subscriptionExpanded.invoke() }, settingsViewModel, listState, none, none, null, none, none, none,
                nothing, nothing, nothing, nothing, hazeState)
        }.invoke(null, null, currentComposer, 0)
    }
}

/** The home under the basic page (see HomeUnderPage; [kind] tells the pages apart). */
class SettingsNavContent(
    vpnViewModel: VpnViewModel, profilesViewModel: ProfilesViewModel, settingsViewModel: SettingsViewModel, listState: ProfilesKey,
    isLandscape: BooleanProvider, subscriptionExpanded: VpnState, accent: ProfilesState, hazeState: HazeState, val kind: Int,
) : HomeUnderPage(vpnViewModel, profilesViewModel, settingsViewModel, listState, isLandscape, subscriptionExpanded, accent, hazeState)

/** The home under a section's page (see HomeUnderPage). */
class ViewModelsLambda(
    vpnViewModel: VpnViewModel, profilesViewModel: ProfilesViewModel, settingsViewModel: SettingsViewModel, listState: ProfilesKey,
    isLandscape: BooleanProvider, subscriptionExpanded: VpnState, accent: ProfilesState, hazeState: HazeState, val kind: Int,
) : HomeUnderPage(vpnViewModel, profilesViewModel, settingsViewModel, listState, isLandscape, subscriptionExpanded, accent, hazeState)

/** The home under the theme page (see HomeUnderPage). */
class VpnProfilesContent(
    vpnViewModel: VpnViewModel, profilesViewModel: ProfilesViewModel, settingsViewModel: SettingsViewModel, listState: ProfilesKey,
    isLandscape: VpnKey, subscriptionExpanded: VpnState, accent: ProfilesState, hazeState: HazeState, val kind: Int,
) : HomeUnderPage(vpnViewModel, profilesViewModel, settingsViewModel, listState, isLandscape, subscriptionExpanded, accent, hazeState)

/** A settings page's back action: leaves the page. */
open class PageBack(private val navController: SettingsKey) : ClickHandler {
    override fun invoke(): Any? {
        navController.popBackStack()
        return UnitValue.INSTANCE
    }
}

/** The basic page's back action (see PageBack; [kind] tells the pages apart). */
class SettingsActionLambda(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The sections' back action (see PageBack). */
class KeyCallback(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The theme page's back action (see PageBack). */
class SettingsKeyAction(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The next of [choices] after [current] (the first when [current] is not one of them). */
private fun <T> cycle(choices: List<T>, current: T): T = choices[(choices.indexOf(current) + 1) % choices.size]

/**
 * The basic page's rows: the connection's notification and best-profile settings and the update
 * check; the subscriptions and routing pages and the journal; the data dialog ([openDataDialog]).
 * It keeps the rest the graph hands it.
 */
class SettingsBodyContent(
    private val settingsViewModel: SettingsViewModel, val settingsManager: SettingsManager, val onBack: ClickHandler,
    val onOpen: ClickHandler, val onClickFirst: ActionHandler, private val navController: SettingsKey, val vpnViewModel: VpnViewModel,
    val onClickSecond: ActionHandler, val onClickThird: ActionHandler, private val openDataDialog: StateProvider,
    val scrollState: ScrollState, val accent: ProfilesState, private val hazeState: HazeState,
) : PageLambda() {
    @Composable
    override fun Content() {
        val vm = settingsViewModel
        val texts = Strings.current()
        FlareSectionHeader(texts.firstSectionHeader)
        FlareSettingsToggleItem(texts.statusNotificationLabel(), vm.composeIsStatusNotificationEnabled,
            { vm.composeIsStatusNotificationEnabled = it }, hazeState = hazeState, cornerType = DisplayItem.CornerType.TOP)
        FlareSettingsToggleItem(texts.bestProfileOnlyLabel(), vm.composeIsBestProfileOnlyConnected,
            { vm.composeIsBestProfileOnlyConnected = it }, hazeState = hazeState)
        FlareSettingsItem(texts.updateCheckLabel(), hazeState = hazeState, value = texts.frequencyLabel(vm.composeUpdateFrequency),
            cornerType = DisplayItem.CornerType.BOTTOM) {
            vm.composeUpdateFrequency = cycle(listOf("daily", "weekly", "monthly"), vm.composeUpdateFrequency)
        }
        Spacer(Modifier.height(24.dp))
        FlareSectionHeader(texts.secondSectionHeader)
        FlareSettingsItem(texts.settingsPageTitle("settings/subscriptions"), hazeState = hazeState,
            cornerType = DisplayItem.CornerType.TOP) { navController.navigate("settings/subscriptions") }
        FlareSettingsItem(texts.settingsPageTitle("settings/routing"), hazeState = hazeState,
            cornerType = DisplayItem.CornerType.BOTTOM) { navController.navigate("settings/routing") }
        Spacer(Modifier.height(24.dp))
        FlareSectionHeader(texts.dataSectionHeader())
        FlareSettingsItem(texts.journalTitle(), hazeState = hazeState, cornerType = DisplayItem.CornerType.TOP) {
            navController.navigate("journal")
        }
        FlareSettingsItem(texts.dataManagementTitle(), hazeState = hazeState, cornerType = DisplayItem.CornerType.BOTTOM) {
            openDataDialog.invoke()
        }
    }
}

/**
 * A section's rows. The ping section (a SettingsViewModel) has the ping style; the routing
 * section (a RoutingViewModel) lists no rows of its own yet. It keeps the rest the graph hands it.
 */
class SettingsPageLambda private constructor(
    private val settingsViewModel: SettingsViewModel?, val routingViewModel: RoutingViewModel?, val settingsManager: SettingsManager?,
    val handler: Any?, val navController: SettingsKey, val listState: ProfilesState?, private val hazeState: HazeState,
) : PageLambda() {
    constructor(settingsViewModel: SettingsViewModel, settingsManager: SettingsManager, onChange: ActionHandler,
        navController: SettingsKey, hazeState: HazeState) :
        this(settingsViewModel, null, settingsManager, onChange, navController, null, hazeState)

    constructor(routingViewModel: RoutingViewModel, navController: SettingsKey, onRouteChange: SuspendFunction2,
        listState: ProfilesState, hazeState: HazeState) :
        this(null, routingViewModel, null, onRouteChange, navController, listState, hazeState)

    @Composable
    override fun Content() {
        val vm = settingsViewModel ?: return
        val texts = Strings.current()
        FlareSettingsItem(texts.pingStyleLabel(), hazeState = hazeState, value = vm.composePingStyle,
            cornerType = DisplayItem.CornerType.ALL) {
            vm.composePingStyle = cycle(listOf("ms", "bars", "dot"), vm.composePingStyle)
        }
    }
}

/** The subscriptions section's rows: the user agent and the update check, then each subscription. */
class SubscriptionsPageLambda(
    private val settingsViewModel: SettingsViewModel, val settingsManager: SettingsManager,
    private val profilesViewModel: ProfilesViewModel, val onChange: ActionHandler, val navController: SettingsKey,
    val listState: ProfilesState, private val hazeState: HazeState,
) : PageLambda() {
    @Composable
    override fun Content() {
        val vm = settingsViewModel
        val texts = Strings.current()
        val subscriptions by profilesViewModel.subscriptions.collectAsState()
        FlareSettingsItem(texts.userAgentLabel(), hazeState = hazeState, value = vm.composeSubUserAgent, showArrow = false,
            cornerType = DisplayItem.CornerType.TOP) {}
        FlareSettingsItem(texts.updateCheckLabel(), hazeState = hazeState, value = texts.frequencyLabel(vm.composeUpdateFrequency),
            cornerType = DisplayItem.CornerType.BOTTOM) {
            vm.composeUpdateFrequency = cycle(listOf("daily", "weekly", "monthly"), vm.composeUpdateFrequency)
        }
        if (subscriptions.isNotEmpty()) {
            Spacer(Modifier.height(24.dp))
            FlareSectionHeader(texts.settingsPageTitle("settings/subscriptions"))
            subscriptions.forEachIndexed { i, subscription ->
                FlareSettingsItem(subscription.name, hazeState = hazeState, showArrow = false, cornerType = when {
                    subscriptions.size == 1 -> DisplayItem.CornerType.ALL
                    i == 0 -> DisplayItem.CornerType.TOP
                    i == subscriptions.size - 1 -> DisplayItem.CornerType.BOTTOM
                    else -> DisplayItem.CornerType.NONE
                }) {}
            }
        }
    }
}

/** The theme page's rows: theme mode, accent colour, animations and the background. It keeps the rest the graph hands it. */
class SettingsActionsContent(
    private val settingsViewModel: SettingsViewModel, val navController: SettingsKey, val onExport: ActionHandler,
    val settingsManager: SettingsManager, val scope: kotlinx.coroutines.CoroutineScope, val onSave: ActionHandler,
    private val hazeState: HazeState,
) : PageLambda() {
    @Composable
    override fun Content() {
        val vm = settingsViewModel
        val texts = Strings.current()
        FlareSettingsItem(texts.themeModeLabel(), hazeState = hazeState, value = texts.themeModes()[vm.composeThemeMode],
            cornerType = DisplayItem.CornerType.TOP) { vm.composeThemeMode = (vm.composeThemeMode + 1) % 3 }
        FlareSettingsToggleItem(texts.customColorLabel(), vm.composeIsCustomColorEnabled,
            { vm.composeIsCustomColorEnabled = it }, hazeState = hazeState)
        FlareSettingsToggleItem(texts.animationsLabel(), vm.composeIsAnimationEnabled,
            { vm.composeIsAnimationEnabled = it }, hazeState = hazeState)
        FlareSettingsItem(texts.backgroundLabel(), hazeState = hazeState, value = vm.composeBackgroundType,
            cornerType = DisplayItem.CornerType.BOTTOM) {
            vm.composeBackgroundType = cycle(listOf("gradient", "photo"), vm.composeBackgroundType)
        }
        if (vm.composeBackgroundType == "photo") {
            FlareSettingsItem(texts.newPhotoLabel(), hazeState = hazeState, value = if (vm.composeIsDownloadingPhoto) "…" else "",
                cornerType = DisplayItem.CornerType.ALL) { if (!vm.composeIsDownloadingPhoto) vm.downloadNewPhoto() }
        }
    }
}
