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
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.DisplayItem
import flare.client.app.ui.MainActivity
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.components.FlareHomeComponentsKt
import flare.client.app.ui.components.FlareSectionHeader
import flare.client.app.ui.components.FlareSettingsInputItem
import flare.client.app.ui.components.FlareSettingsItem
import flare.client.app.ui.components.FlareSliderItem
import flare.client.app.ui.components.LogLevel
import flare.client.app.ui.components.FlareSettingsToggleItem
import flare.client.app.ui.components.FlareTopBar
import flare.client.app.ui.components.dialogs.composeIn
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import flare.client.app.ui.components.SwipeToDismissScreen
import java.util.Locale

// The settings pages the graph's in-tree route contents (SettingsScreenContent, SettingsTabContent,
// SettingsThemeContent) put together: the page scaffold, the background, the home under an opening
// page, the back actions and each page's rows.

/** The settings pages' scaffold, as the basic and theme pages call it. */
object FlowCollections {
    /** `border(width, color, shape)`, as TariffCardKt calls it. */
    @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        Borders.border(m, width, color, shape)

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
            home as ComposableLambda2, hazeState, page as ComposableLambda2, settingsViewModel)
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
    page: ComposableLambda2, settingsViewModel: SettingsViewModel,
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
        // A swipe to the right takes the page away as its back arrow does.
        val back = remember(onBack) { object : ClickHandler { override fun invoke(): Any? = onBack.invoke() } }
        val swipeBack = remember(settingsViewModel) {
            object : ClickHandler { override fun invoke(): Any? = Unit.also { settingsViewModel.composeIsSwipeDismissing = false } }
        }
        SwipeToDismissScreen(back, SwipeDismissAction(settingsViewModel, 0), swipeBack) {
        Box(Modifier.fillMaxSize().graphicsLayer { alpha = shown.value }) {
            var source = Modifier.fillMaxSize()
            if (LocalGlassSettings.current.enabled) source = source.hazeSource(hazeState)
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
}

/** A composable lambda of (composer, change bits) whose body is [Content]. */
abstract class PageLambda : Function2<Any?, Any?, Any?> {
    @Composable
    protected abstract fun Content()

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) { Content() }
        return Unit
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
        val none: ProfileCallback = { Unit }
        val nothing = remember { object : ClickHandler { override fun invoke(): Any? = Unit } }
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
        return Unit
    }
}

/** The basic page's back action (see PageBack; [kind] tells the pages apart). */
class SettingsActionLambda(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The sections' back action (see PageBack). */
class KeyCallback(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The theme page's back action (see PageBack). */
class SettingsKeyAction(navController: SettingsKey, val kind: Int) : PageBack(navController)

/** The activity's callback for the setting [case] (SettingsChangeHandler), for rows the graph hands none. */
@Composable
internal fun settingCallback(case: Int): ActionHandler {
    val activity = LocalContext.current as MainActivity
    return remember(activity) { SettingsChangeHandler(activity, case) }
}

/** The next of [choices] after [current] (the first when [current] is not one of them). */
private fun <T> cycle(choices: List<T>, current: T): T = choices[(choices.indexOf(current) + 1) % choices.size]

/**
 * The basic page's rows: the status notification (on asks for the notification permission, whose
 * answer goes to the activity's callback 20), best profile only if connected ([onClickThird]),
 * the update check ([onClickSecond]) and the core's log level ([onClickFirst], the choices of
 * [LogLevel]); the subscriptions and routing pages, the split-tunnelling dialog and the journal; the data dialog
 * ([openDataDialog]). It keeps the rest the graph hands it.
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
        val activity = LocalContext.current as MainActivity
        FlareSettingsToggleItem(texts.statusNotificationLabel(), vm.composeIsStatusNotificationEnabled, {
            vm.composeIsStatusNotificationEnabled = it
            if (it) MainActivityAction(activity, 16).invoke()
        }, hazeState = hazeState, cornerType = DisplayItem.CornerType.TOP)
        FlareSettingsToggleItem(texts.bestProfileOnlyLabel(), vm.composeIsBestProfileOnlyConnected,
            { onClickThird.invoke(it) }, hazeState = hazeState)
        FlareSettingsItem(texts.updateCheckLabel(), hazeState = hazeState, value = texts.frequencyLabel(vm.composeUpdateFrequency)) {
            onClickSecond.invoke(cycle(listOf("daily", "weekly", "monthly"), vm.composeUpdateFrequency))
        }
        FlareSettingsItem(texts.logLevelLabel(), hazeState = hazeState, value = vm.composeCoreLogLevel,
            cornerType = DisplayItem.CornerType.BOTTOM) {
            onClickFirst.invoke(cycle(LogLevel.entries.map { it.name.lowercase() }, vm.composeCoreLogLevel))
        }
        Spacer(Modifier.height(24.dp))
        FlareSectionHeader(texts.secondSectionHeader)
        FlareSettingsItem(texts.settingsPageTitle("settings/subscriptions"), hazeState = hazeState,
            cornerType = DisplayItem.CornerType.TOP) { navController.navigate("settings/subscriptions") }
        FlareSettingsItem(texts.settingsPageTitle("settings/routing"), hazeState = hazeState) { navController.navigate("settings/routing") }
        FlareSettingsItem(texts.splitTunnelingTitle(), hazeState = hazeState, cornerType = DisplayItem.CornerType.BOTTOM,
            value = vm.composeSplitTunnelingDesc.ifEmpty { activity.getSplitTunnelingDesc() }) {
            // The dialog opens at once; its list fills in when the installed apps are loaded.
            MainActivityAction(activity, 0).invoke()
            activity.infoVisible.value = true
        }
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
 * A section's rows. The ping section (a SettingsViewModel) has the ping style (its [handler] the
 * activity's callback for it); the routing
 * section (a RoutingViewModel) has the routing page ([RoutingPageContent]). It keeps the rest the graph hands it.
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
        routingViewModel?.let { RoutingPageContent(it, hazeState); return }
        val vm = settingsViewModel ?: return
        val texts = Strings.current()
        FlareSettingsItem(texts.pingStyleLabel(), hazeState = hazeState, value = vm.composePingStyle,
            cornerType = DisplayItem.CornerType.ALL) {
            (handler as ActionHandler).invoke(cycle(listOf("ms", "bars", "dot"), vm.composePingStyle))
        }
    }
}

/** The subscriptions section's rows: the user agent (typed, each change to [onChange]), then each subscription. */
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
        FlareSettingsInputItem(texts.userAgentLabel(), vm.composeSubUserAgent, { onChange.invoke(it) }, hazeState = hazeState,
            cornerType = DisplayItem.CornerType.ALL)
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

/**
 * The theme page's rows: theme mode ([onExport], the activity's callback for it), font ([onSave]),
 * the custom accent colour and its choice, glass, animations, the background and its gradient's
 * speed (the activity applies the accent as the view model changes). It keeps the rest the graph hands it.
 */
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
            cornerType = DisplayItem.CornerType.TOP) { onExport.invoke((vm.composeThemeMode + 1) % 3) }
        val fonts = texts.fonts()
        FlareSettingsItem(texts.fontLabel(), hazeState = hazeState, value = fonts[vm.composeFontFamily] ?: vm.composeFontFamily) {
            onSave.invoke(cycle(fonts.keys.toList(), vm.composeFontFamily))
        }
        FlareSettingsToggleItem(texts.customColorLabel(), vm.composeIsCustomColorEnabled,
            { vm.composeIsCustomColorEnabled = it }, hazeState = hazeState)
        if (vm.composeIsCustomColorEnabled) {
            FlareSettingsItem(texts.accentColorLabel(), hazeState = hazeState, value = texts.accentName(vm.composeAccentColorKey)) {
                vm.composeAccentColorKey = cycle(ThemeManager.ACCENTS.keys.toList(), vm.composeAccentColorKey)
            }
        }
        FlareSettingsToggleItem(texts.glassLabel(), vm.composeIsGlassEnabled, { vm.composeIsGlassEnabled = it }, hazeState = hazeState)
        FlareSettingsToggleItem(texts.animationsLabel(), vm.composeIsAnimationEnabled,
            { vm.composeIsAnimationEnabled = it }, hazeState = hazeState)
        FlareSettingsItem(texts.backgroundLabel(), hazeState = hazeState, value = texts.backgroundName(vm.composeBackgroundType),
            cornerType = if (vm.composeBackgroundType == "gradient") DisplayItem.CornerType.NONE else DisplayItem.CornerType.BOTTOM) {
            vm.composeBackgroundType = cycle(listOf("gradient", "photo"), vm.composeBackgroundType)
        }
        if (vm.composeBackgroundType == "gradient") {
            // The slider takes its colours from the Material scheme: the row's as the other rows', its title as their texts.
            val colors = LocalAppColors.current
            MaterialTheme(MaterialTheme.colorScheme.copy(primaryContainer = colors.surface, secondaryContainer = colors.textPrimary,
                onSecondaryContainer = colors.textSecondary)) {
                FlareSliderItem(texts.gradientSpeedLabel(), "×" + String.format(Locale.ROOT, "%.2f", vm.composeGradientSpeed),
                    vm.composeGradientSpeed, 0.25f..3f, colors.accent, { vm.composeGradientSpeed = it },
                    Modifier.testTag("gradientSpeed"), roundBottom = true)
            }
        }
        if (vm.composeBackgroundType == "photo") {
            FlareSettingsItem(texts.newPhotoLabel(), hazeState = hazeState, value = if (vm.composeIsDownloadingPhoto) "…" else "",
                cornerType = DisplayItem.CornerType.ALL) { if (!vm.composeIsDownloadingPhoto) vm.downloadNewPhoto() }
        }
    }
}
