/*
 * Builds the main screen as a composable callback: invoke reads the composer and change flags,
 * then either skips or composes one full-size box. Before emitting any UI it remembers the
 * navigation controller, the home pager, a coroutine scope and several state holders, and derives
 * the current route, orientation, selected tab and whether the navigation bar is visible. Those
 * derived values key launched effects that sync the view models, the onNavigate callback and pager
 * changes. The box then stacks, in drawing order, the background, a nav host whose graph comes
 * from AppNavGraphBuilder, a bottom dimming gradient, the side or bottom navigation bar, a haze
 * overlay and, while its flag is set, the data management dialog. The constructor's callbacks and
 * view models flow into the graph builder and the navigation bars, and the composer's change
 * checks decide when cached lambdas are rebuilt.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.SettingsManager
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardViewModel
import flare.client.app.ui.components.FlareBottomNavKt
import flare.client.app.ui.components.FlareHomeComponentsKt
import flare.client.app.ui.components.FlareSideNavKt
import flare.client.app.ui.components.dialogs.DataManagementDialogKt
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import java.util.Arrays

/**
 * Root content of the main screen: background, navigation host, bottom-nav dimming,
 * side or bottom navigation bar and the data management dialog.
 */
class ProfilesScreenContent(
    @JvmField val profilesViewModel: ProfilesViewModel,
    @JvmField val wizardViewModel: WizardViewModel,
    @JvmField val settingsViewModel: SettingsViewModel,
    @JvmField val onNavigate: Callback1,
    @JvmField val onSettingsClick: Callback0,
    @JvmField val currentTabIdx: Int,
    @JvmField val bottomNavHeight: Int,
    @JvmField val hazeState: HazeState,
    @JvmField val onWizardComplete: Callback0,
    @JvmField val vpnViewModel: VpnViewModel,
    @JvmField val isLandscape: Boolean,
    @JvmField val onAddConfig: Callback1,
    @JvmField val onAddConfigManually: Callback1,
    @JvmField val onDeleteSelected: Callback1,
    @JvmField val onStartSelected: Callback1,
    @JvmField val onSortConfigs: Callback1,
    @JvmField val onDeleteResidual: Callback0,
    @JvmField val onDeleteInvalid: Callback0,
    @JvmField val onDeleteDuplicates: Callback0,
    @JvmField val onProfileClick: Callback0,
    @JvmField val routingViewModel: RoutingViewModel,
    @JvmField val settingsManager: SettingsManager,
    @JvmField val onNavigateToRoute: Callback0,
    @JvmField val onSubscriptionChanged: Callback1,
    @JvmField val onExportAll: Callback1,
    @JvmField val onShareSelected: Callback1,
    @JvmField val onServerSelect: Callback1,
    @JvmField val onRetestSelected: Callback1,
    @JvmField val onUpdateConfig: Callback1,
    @JvmField val onEditConfig: Callback1,
    @JvmField val onToggleServerSelection: Callback1,
    @JvmField val onShowQrCode: Callback2,
    @JvmField val onImportConfig: Callback1,
    @JvmField val onConfigAction: Callback1,
    @JvmField val onRouteAction: Callback1,
    @JvmField val onDialogAction: Callback1
) : Callback2 {

    // Called by the composition with the composer and an Int of change flags. It returns Unit
    // after composing or skipping, and null only when the wizard step ordinal has no branch in the
    // visibility check. Nearly every cached object below follows one pattern: read the next
    // remembered slot, then rebuild and store the object when one of its keys changed or the slot
    // still holds ComposerDefaults.EMPTY, which marks a first composition.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composerApi = composerArg as ComposerApi
        val changedFlags = changedArg as Int
        // bottomCenter, one and zero are read once here and reused by the gradient stops and the
        // modifiers aligned to the bottom further down.
        val bottomCenter = Alignments.bottomCenter
        val one: Float = 1.0f
        val zero: Float = 0.0f
        // The low two bits of the flags decide whether the body may be skipped: for flags 2, 2 and
        // 3 is 2, so shouldRun is false; for 0 or 3 it is true. Bit 0 goes separately as
        // forceFlag, and both are passed to shouldExecute; when it refuses, the else branch at the
        // end skips the whole group.
        val shouldRun = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val composer = composerApi as RuntimeComposer
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Navigation controller, restored across configuration changes
            val navigators = arrayOf<RouteNavigator>()
            val localContext = AndroidCompositionLocals_androidKt.LocalContext
            val context = composer.consume(localContext) as Context
            // navigatorInputs is an empty array, so no input key can force a fresh controller; it
            // is paired with navSaver, built from SaveLambda and a RestoreLambda that captures the
            // Context.
            val navigatorInputs: Array<out Any?> = Arrays.copyOf(navigators, 0)
            val save = SaveLambda(13)
            val restore = RestoreLambda(context, 2)
            val navSaver = StateSaver(1, save, restore)
            val contextChanged = composer.changedInstance(context)
            var navFactory = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // The controller factory captures the Context, so a new Context instance replaces the
            // stored factory.
            if (contextChanged || navFactory === empty) {
                navFactory = NavControllerFactory(context, 4)
                composer.updateRememberedValue(navFactory)
            }
            val navController = ComposeCalls.rememberSaveableWithSaver(
                navigatorInputs, navSaver, navFactory as Callback0, composer, 0, 4
            ) as NavigationController

            // Pager state of the home screen
            var pageCountValue = composer.rememberedValue()
            // The page count lambda is created once and never rebuilt; the same instance goes into
            // PagerStateFactory and is written into pageCountState on every pass.
            if (pageCountValue === empty) {
                pageCountValue = PageCountLambda(17)
                composer.updateRememberedValue(pageCountValue)
            }
            val pageCount = pageCountValue as Callback0
            val pagerDefaults = PagerStates.DEFAULT
            val pagerInputs = arrayOfNulls<Any>(0)
            val pagerSaver = PagerStateHolder.SAVER
            val offsetChanged = composer.changedFloat(0.0f)
            var pagerFactory = composer.rememberedValue()
            // The pager factory is keyed on changedFloat(0.0f), a constant argument, and otherwise
            // only on the EMPTY marker of the first composition.
            if (offsetChanged || pagerFactory === empty) {
                pagerFactory = PagerStateFactory(11, pageCount)
                composer.updateRememberedValue(pagerFactory)
            }
            val pager = ComposeCalls.rememberSaveable(
                pagerInputs, pagerSaver, pagerFactory as Callback0, composer, 0
            ) as PagerStateHolder
            // pageCountState is set on every composition, not only when the pager is created, so a
            // restored pager also holds the current page count lambda.
            pager.pageCountState.setValue(pageCount)

            // The coroutine scope is created once from the composer; the nav graph and the select
            // actions of both navigation bars capture it and list it among their keys.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ComposeFunctions.createCoroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScopeHolder
            // The Android View is read here to be captured by AppNavGraphBuilder, and it is also
            // one of the graph keys.
            val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View

            // Route of the current back stack entry
            val entry = StateFunctions.collectAsState(
                FlowFunctions.asStateFlow(navController.navigatorState.currentEntryFlow), null, null, composer, 48, 2
            ).getValue() as NavEntry?
            val destination = entry?.destination
            // route is null when there is no back stack entry yet or it has no destination; a null
            // route selects tab 1 and defers visibility to the settings view model flag below.
            val route: String? = if (destination != null) destination.info.route as String? else null

            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. This local reading, not
            // the isLandscape constructor field, chooses side or bottom navigation, the nav host
            // inset and whether dimming may show.
            val isLandscapeOrientation =
                (composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration).orientation == 2

            // Context is read again for the inset effect: the disposable effect is keyed on this
            // instance, and its callback, which also receives insetFlag, is rebuilt when the
            // Context changes.
            val context1 = composer.consume(localContext) as Context
            var insetValue = composer.rememberedValue()
            if (insetValue === empty) {
                insetValue = StateFunctions.mutableStateOf(false)
                composer.updateRememberedValue(insetValue)
            }
            val insetFlag: ReadableState = insetValue as WritableState
            val effectContextChanged = composer.changedInstance(context1)
            var insetEffect = composer.rememberedValue()
            if (effectContextChanged || insetEffect === empty) {
                insetEffect = ContextStateLambda(16, context1, insetFlag)
                composer.updateRememberedValue(insetEffect)
            }
            ComposeFunctions.disposableEffect(context1, insetEffect as Callback1, composer)
            // insetFlag starts false, so the first frames use 38; once the effect sets it true the
            // value drops to 22. The same value is the bottom navigation's bottom padding and,
            // plus 66, the height of the dimming gradient.
            val bottomNavPadding = if (insetFlag.getValue() as Boolean) 22.0f else 38.0f

            // rememberUpdatedState keeps one holder whose value follows isAnySubscriptionExpanded
            // on each pass, so the graph builder reads the latest value through a stable object.
            val subscriptionExpanded =
                StateFunctions.rememberUpdatedState(profilesViewModel.isAnySubscriptionExpanded(), composer)
            // pendingState starts null and showDataDialog starts false; both holders are created
            // once and handed as writable state to AppNavGraphBuilder.
            var pendingValue = composer.rememberedValue()
            if (pendingValue === empty) {
                pendingValue = StateFunctions.mutableStateOf(null)
                composer.updateRememberedValue(pendingValue)
            }
            val pendingState = pendingValue as WritableState
            var dialogValue = composer.rememberedValue()
            if (dialogValue === empty) {
                dialogValue = StateFunctions.mutableStateOf(false)
                composer.updateRememberedValue(dialogValue)
            }
            val showDataDialog = dialogValue as WritableState
            // hostState and listState come from their own remember helpers and are keys of the
            // graph content below.
            val hostState = ModifierFunctions.rememberHostState(composer)
            val listState = ListStates.rememberListState(0, 0, composer, 3)
            val currentPage = pager.currentPage()
            val wizardStep = wizardViewModel.composeWizardStep

            // The route task captures route, pager and both the settings and wizard view models,
            // so a change in any of them builds a new lambda.
            val routeEffectChanged = composer.changed(route) or composer.changed(pager) or
                composer.changedInstance(settingsViewModel) or composer.changedInstance(wizardViewModel)
            var routeEffect = composer.rememberedValue()
            if (routeEffectChanged || routeEffect === empty) {
                routeEffect = RouteEffectLambda(route, pager, settingsViewModel, wizardViewModel, null, 1)
                composer.updateRememberedValue(routeEffect)
            }
            val routeTask = routeEffect as Callback2
            val parentContext = composer.parentContext
            // The launched task is replaced whenever the wizard step, the route or the current
            // page changes, and is built from the composer's parent context and the route task.
            val routeOrPageChanged = composer.changed(route) or composer.changed(currentPage)
            val taskKeysChanged = composer.changed(wizardStep) or routeOrPageChanged
            var launchedTask = composer.rememberedValue()
            if (taskKeysChanged || launchedTask === empty) {
                launchedTask = LaunchedTask(parentContext, routeTask)
                composer.updateRememberedValue(launchedTask)
            }
            val task = launchedTask as LaunchedTask

            // Outside the home route the selected tab is pinned to 1; on home it follows the
            // pager, so page 0 selects tab 0 and page 2 selects tab 2.
            val selectedTab = if (route == "home") pager.currentPage() else 1

            // Whether the navigation bar is shown for the current route and wizard step
            val bottomNavVisible: Boolean = if (route == "home") {
                // Only pager page 2 consults the wizard; any other home page always shows the bar.
                if (pager.currentPage() != 2) {
                    true
                } else {
                    // Visibility per wizard step ordinal: 0 and 2 show it; 1 and 3 need a valid
                    // SSH or Xray config; 4 waits until setup progress reaches 100, so 99.5 hides
                    // it and 100 shows it; 5, 7 and 8 hide it; 6 shows it only for the FREE
                    // tariff. Any other ordinal calls WhenBranches.noMatch and ends invoke with
                    // null.
                    when (wizardViewModel.composeWizardStep.ordinal) {
                        0, 2 -> true
                        1 -> wizardViewModel.isSshConfigValid()
                        3 -> wizardViewModel.isXrayConfigValid()
                        4 -> wizardViewModel.composeSetupProgress >= 100.0f
                        5, 7, 8 -> false
                        6 -> wizardViewModel.composeSelectedTariff == Tariff.FREE
                        else -> {
                            WhenBranches.noMatch()
                            return null
                        }
                    }
                }
            } else if (route == "settings/advanced" || route == "settings/ping" || route == "settings/routing" ||
                route == "settings/basic" || route == "settings/subscriptions" || route == "settings/theme" ||
                route == "settings/language"
            ) {
                // Each listed settings subpage always shows the bar, whatever the view model flag
                // says.
                true
            } else if (route != "settings" && route != "editor/json/{id}/{type}" && route != "editor/simple/{id}") {
                // Routes not matched above, including a null route, defer to the settings view
                // model flag; the settings root and both editor routes fall through to false.
                settingsViewModel.composeBottomNavIsVisible
            } else {
                false
            }

            // Pushes bottomNavVisible into settingsViewModel through an effect keyed on the
            // boolean, so it is launched again each time visibility flips.
            val visibilityChanged =
                composer.changedInstance(settingsViewModel) or composer.changedBoolean(bottomNavVisible)
            var visibilityEffect = composer.rememberedValue()
            if (visibilityChanged || visibilityEffect === empty) {
                visibilityEffect = BottomNavVisibilityEffect(settingsViewModel, bottomNavVisible, null)
                composer.updateRememberedValue(visibilityEffect)
            }
            ComposeFunctions.launchedEffect(composer, visibilityEffect as Callback2, bottomNavVisible)

            // Reports selectedTab to onNavigate through an effect keyed on the tab index; on every
            // non-home route the value stays 1, so moving between such routes leaves the key
            // unchanged.
            val tabChanged = composer.changed(onNavigate) or composer.changedInt(selectedTab)
            var tabEffect = composer.rememberedValue()
            if (tabChanged || tabEffect === empty) {
                tabEffect = TabIndexEffect(onNavigate, selectedTab, null)
                composer.updateRememberedValue(tabEffect)
            }
            ComposeFunctions.launchedEffect(composer, tabEffect as Callback2, selectedTab)

            // The nav effect captures route, navController, pager and onSettingsClick, and its
            // lambda is rebuilt when they change, but its launch key is the constant 0L rather
            // than any of these.
            val navKeysChanged = composer.changed(null) or composer.changed(route) or
                composer.changedInstance(navController) or composer.changed(pager) or composer.changed(onSettingsClick)
            var navEffect = composer.rememberedValue()
            if (navKeysChanged || navEffect === empty) {
                navEffect = RouteEffectLambda(route, navController, pager, onSettingsClick, null, 2)
                composer.updateRememberedValue(navEffect)
            }
            ComposeFunctions.launchedEffect(composer, navEffect as Callback2, 0L)

            val applicationContext = (composer.consume(localContext) as Context).applicationContext
            // lastPageState is seeded with the pager's page on first composition only; later
            // passes keep the stored value, which PageChangeEffect receives together with the
            // pager and the application context.
            var lastPageValue = composer.rememberedValue()
            if (lastPageValue === empty) {
                lastPageValue = StateFunctions.mutableStateOf(pager.currentPage())
                composer.updateRememberedValue(lastPageValue)
            }
            val lastPageState = lastPageValue as WritableState
            val currentPageKey = pager.currentPage()
            val pageEffectChanged = composer.changed(pager) or composer.changedInstance(applicationContext)
            var pageEffect = composer.rememberedValue()
            if (pageEffectChanged || pageEffect === empty) {
                pageEffect = PageChangeEffect(pager, lastPageState, applicationContext, null)
                composer.updateRememberedValue(pageEffect)
            }
            // Keyed on the current page number, so the page effect is launched again after every
            // page change.
            ComposeFunctions.launchedEffect(composer, pageEffect as Callback2, currentPageKey)

            // Outer full-size box
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            // Children of the outer box are emitted in this order: background, content box,
            // dimming, navigation, haze overlay, dialog; later ones draw on top of earlier ones.
            val topStart = Alignments.topStart
            val outerPolicy = BoxFunctions.boxMeasurePolicy(topStart, false)
            val outerKeyHash = composer.compoundKeyHash.hashCode()
            val outerLocals = composer.currentLocalMap()
            val outerModifier = ModifierFunctions.materialize(composer, fillMaxSize)
            val nodeFactory = NodeOps.nodeFactory
            // A layout node is created from nodeFactory while the composer is inserting and reused
            // otherwise; then the measure policy, locals and key hash are set, checkNode is
            // applied, and the modifier is set last.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdates.set(composer, setMeasurePolicy, outerPolicy)
            val setLocalMap = NodeOps.setLocalMap
            NodeUpdates.set(composer, setLocalMap, outerLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdates.set(composer, setKeyHash, outerKeyHash)
            val checkNode = NodeOps.checkNode
            NodeUpdates.apply(composer, checkNode)
            val setModifier = NodeOps.setModifier
            NodeUpdates.set(composer, setModifier, outerModifier)

            val backgroundType = settingsViewModel.composeBackgroundType
            // The gradient animates only with animation enabled, on the home route and on pager
            // page 1; on pages 0 and 2 or any other route it is static.
            val animateGradient =
                settingsViewModel.composeIsAnimationEnabled && route == "home" && pager.currentPage() == 1
            val gradientSpeed = settingsViewModel.composeGradientSpeed
            val photoSeed = settingsViewModel.composePhotoSeed
            composer.startReplaceGroup(-1399834681)
            // The background fills the screen through a graphics layer and becomes a haze source
            // for hazeState only when the theme's glass settings are enabled.
            var backgroundModifier = ComposeFunctions.graphicsLayer(fillMaxSize, 0.0f, 0.0f, 0.0f, 0.0f, null, 458751)
            val hazeEnabled = (composer.consume(ThemeLocals.hazeSettings) as GlassSettings).enabled
            if (hazeEnabled) {
                backgroundModifier = HazeKt.`hazeSource$default`(backgroundModifier, hazeState, 0.0f, null, 6, null)
            }
            composer.endGroup(false)
            FlareHomeComponentsKt.FlareHomeBackground(
                backgroundType, animateGradient, gradientSpeed, photoSeed, backgroundModifier, composer, 0, 0
            )

            // Content box holding the navigation host
            val sideNavInset = if (isLandscapeOrientation && bottomNavVisible) 72.0f else 0.0f
            // The content box is set up like the outer box, except that setKeyHashAndApply sets
            // the key hash and applies checkNode in one call.
            val contentPolicy = BoxFunctions.boxMeasurePolicy(topStart, false)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentLocalMap()
            val contentModifier = ModifierFunctions.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, setMeasurePolicy, contentPolicy)
            NodeUpdates.set(composer, setLocalMap, contentLocals)
            NodeHelpers.setKeyHashAndApply(contentKeyHash, composer, setKeyHash, composer, checkNode)
            NodeUpdates.set(composer, setModifier, contentModifier)
            // In landscape with a visible bar the nav host gets 72 as its first padding argument,
            // making room for the side navigation aligned to centerStart; otherwise that padding
            // is 0.
            val navHostModifier = ComposeFunctions.padding(fillMaxSize, sideNavInset, 0.0f, 0.0f, 0.0f, 14)
            // Enter and exit transitions are fixed lambdas created once; the pop transitions
            // capture settingsViewModel and are rebuilt when that instance changes.
            var enterValue = composer.rememberedValue()
            if (enterValue === empty) {
                enterValue = TransitionLambda(14)
                composer.updateRememberedValue(enterValue)
            }
            val enterTransition = enterValue as Callback1
            var exitValue = composer.rememberedValue()
            if (exitValue === empty) {
                exitValue = TransitionLambda(15)
                composer.updateRememberedValue(exitValue)
            }
            val exitTransition = exitValue as Callback1
            val popEnterChanged = composer.changedInstance(settingsViewModel)
            var popEnterValue = composer.rememberedValue()
            if (popEnterChanged || popEnterValue === empty) {
                popEnterValue = SettingsTransitionLambda(settingsViewModel, 0)
                composer.updateRememberedValue(popEnterValue)
            }
            val popEnterTransition = popEnterValue as Callback1
            val popExitChanged = composer.changedInstance(settingsViewModel)
            var popExitValue = composer.rememberedValue()
            if (popExitChanged || popExitValue === empty) {
                popExitValue = SettingsTransitionLambda(settingsViewModel, 1)
                composer.updateRememberedValue(popExitValue)
            }
            val popExitTransition = popExitValue as Callback1

            // Any value captured by AppNavGraphBuilder must appear in this key list, or the graph
            // keeps a stale capture. pendingState and showDataDialog are left out because they are
            // remembered state holders that never change identity.
            val graphChanged = composer.changedInstance(navController) or composer.changedInstance(scope) or
                composer.changed(pager) or composer.changed(route) or composer.changedInstance(settingsViewModel) or
                composer.changedInstance(vpnViewModel) or composer.changedInstance(profilesViewModel) or
                composer.changedInstance(wizardViewModel) or composer.changedInt(currentTabIdx) or
                composer.changedBoolean(isLandscape) or composer.changed(subscriptionExpanded) or
                composer.changed(listState) or composer.changed(onAddConfig) or composer.changed(onAddConfigManually) or
                composer.changed(onDeleteSelected) or composer.changed(onStartSelected) or
                composer.changed(onSortConfigs) or composer.changed(onDeleteResidual) or
                composer.changed(onDeleteInvalid) or composer.changed(onDeleteDuplicates) or
                composer.changed(onProfileClick) or composer.changed(hazeState) or composer.changedInstance(view) or
                composer.changedInstance(routingViewModel) or composer.changedInstance(settingsManager) or
                composer.changed(onWizardComplete) or composer.changed(onNavigateToRoute) or
                composer.changed(onSubscriptionChanged) or composer.changed(onExportAll) or
                composer.changed(onShareSelected) or composer.changed(onServerSelect) or
                composer.changed(onRetestSelected) or composer.changed(onUpdateConfig) or
                composer.changed(onEditConfig) or composer.changed(onToggleServerSelection) or
                composer.changed(onShowQrCode) or composer.changed(onImportConfig) or
                composer.changed(onConfigAction) or composer.changed(onRouteAction) or
                composer.changed(onDialogAction) or composer.changed(hostState)
            var graphContent = composer.rememberedValue()
            // When any key reports a change a new AppNavGraphBuilder is built and stored;
            // otherwise navHost receives the same graph content instance as on the previous pass.
            if (graphChanged || graphContent === empty) {
                graphContent = AppNavGraphBuilder(
                    navController, scope, pager, settingsViewModel, vpnViewModel, profilesViewModel, wizardViewModel,
                    listState, onAddConfig, onAddConfigManually, onDeleteSelected, onStartSelected, onSortConfigs,
                    onDeleteResidual, onDeleteInvalid, onDeleteDuplicates, onProfileClick, hazeState, routingViewModel,
                    settingsManager, onWizardComplete, onNavigateToRoute, onSubscriptionChanged, onExportAll,
                    onShareSelected, onServerSelect, onRetestSelected, onUpdateConfig, onEditConfig,
                    onToggleServerSelection, onShowQrCode, onImportConfig, onConfigAction, onRouteAction,
                    onDialogAction, hostState, route, currentTabIdx, isLandscape, subscriptionExpanded, view,
                    pendingState, showDataDialog
                )
                composer.updateRememberedValue(graphContent)
            }
            // navHost gets the controller, the padded modifier, the four transitions and the graph
            // content built above.
            ComposeCalls.navHost(
                navController, navHostModifier, null, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, graphContent as Callback1, composer, 1769472
            )
            // endGroup(true) closes the content box node, so the dimming and navigation that
            // follow are its siblings inside the outer box.
            composer.endGroup(true)

            // Gradient behind the bottom navigation bar
            val animatedAlpha = AnimateFunctions.animateFloat(
                if (!isLandscapeOrientation && bottomNavVisible && !settingsViewModel.composeBottomNavIsShrunk) 1.0f else 0.0f,
                AnimationSpecs.tween(350, 0, null, 6),
                "bottomNavDimmingAlpha", null, composer, 3120, 20
            )
            // The animated target is 1 only in portrait with a visible bar that is not shrunk, and
            // moves over a 350 ms tween; landscape, a hidden bar or a shrunk bar fade it toward 0.
            val dimmingAlpha = (animatedAlpha.getValue() as Number).toFloat()
            val modifierRoot = ModifierRoot.INSTANCE
            val boxScope = BoxScopeObject.INSTANCE
            // Below 0.01 the gradient box is not emitted at all; the empty group with its own key
            // in the else branch keeps the group structure matched between the two branches.
            if (dimmingAlpha > 0.01f) {
                composer.startReplaceGroup(-436670112)
                val themeColors = ThemeLocals.themeColors
                val layered = (composer.consume(themeColors) as AppColors).layeredDimming
                val background = (composer.consume(themeColors) as AppColors).background
                // dimmingHeight is the bar padding plus 66: 22 + 66 = 88 once the inset flag is
                // set, 38 + 66 = 104 before that.
                val dimmingHeight = bottomNavPadding + 66.0f
                val brushes: ValuePair
                // With layered dimming the fade runs from transparent, through background at 0.45
                // alpha at 45%, to 0.88 at the bottom, and a second brush adds overlayBase up to
                // 0.05 alpha; without it a single fade goes from 0.4 alpha at 40% to 0.95, and the
                // overlay is null.
                if (layered) {
                    val companion = GradientBrush.Companion
                    val transparent = ColorValue.transparent
                    val fadeStops = arrayOf(
                        ValuePair(zero, ColorValue(transparent)),
                        ValuePair(0.45f, ColorValue(ColorValue.withAlpha(background, 0.45f))),
                        ValuePair(one, ColorValue(ColorValue.withAlpha(background, 0.88f)))
                    )
                    val fade = GradientBrushFactory.verticalGradient(companion, fadeStops)
                    val overlayStops = arrayOf(
                        ValuePair(zero, ColorValue(transparent)),
                        ValuePair(one, ColorValue(ColorValue.withAlpha(ColorValue.overlayBase, 0.05f)))
                    )
                    val overlay = GradientBrushFactory.verticalGradient(companion, overlayStops)
                    brushes = ValuePair(fade, overlay)
                } else {
                    val companion = GradientBrush.Companion
                    val transparent = ColorValue.transparent
                    val fadeStops = arrayOf(
                        ValuePair(zero, ColorValue(transparent)),
                        ValuePair(0.4f, ColorValue(ColorValue.withAlpha(background, 0.4f))),
                        ValuePair(one, ColorValue(ColorValue.withAlpha(background, 0.95f)))
                    )
                    val fade = GradientBrushFactory.verticalGradient(companion, fadeStops)
                    brushes = ValuePair(fade, null)
                }
                // The pair unpacks into a required fade brush and an optional overlay brush.
                val fadeBrush = brushes.first as GradientBrush
                val overlayBrush = brushes.second as GradientBrush?
                val dimmingModifier = SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(boxScope.align(modifierRoot, bottomCenter), 1.0f), dimmingHeight
                )
                // The alpha reaches the box through a graphics layer block that captures the
                // animated state object; the block is rebuilt only when that object changes, not
                // on each new animated value.
                val alphaChanged = composer.changed(animatedAlpha)
                var alphaBlock = composer.rememberedValue()
                if (alphaChanged || alphaBlock === empty) {
                    alphaBlock = AlphaLayerLambda(animatedAlpha, 0)
                    composer.updateRememberedValue(alphaBlock)
                }
                val fadedModifier = ModifierFunctions.background(
                    ComposeFunctions.graphicsLayerBlock(dimmingModifier, alphaBlock as Callback1), fadeBrush, null, 6
                )
                // The fade is applied first and the overlay, when present, after it in the
                // modifier chain, so the overlay draws over the fade.
                BoxFunctions.emptyBox(
                    if (overlayBrush != null) ModifierFunctions.background(fadedModifier, overlayBrush, null, 6) else fadedModifier,
                    composer, 0
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-435144044)
                composer.endGroup(false)
            }

            // Side navigation in landscape, bottom navigation otherwise
            composer.startReplaceGroup(-435005722)
            // Landscape uses the side navigation at centerStart; portrait uses the full-width
            // bottom navigation lifted by bottomNavPadding. Each branch has its own group key
            // inside one outer group.
            if (isLandscapeOrientation) {
                composer.startReplaceGroup(-435023113)
                val sideNavModifier = boxScope.align(modifierRoot, Alignments.centerStart)
                val navColor = ColorFunctions.fromArgb(currentTabIdx)
                val navSecondaryColor = ColorFunctions.fromArgb(bottomNavHeight)
                // The select action captures route, controller, scope and pager; its last argument
                // is 0 here and 1 in the bottom branch, so each branch builds its own lambda.
                val selectChanged = composer.changed(route) or composer.changedInstance(navController) or
                    composer.changedInstance(scope) or composer.changed(pager)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    selectAction = NavSelectLambda(route, navController, scope, pager, 0)
                    composer.updateRememberedValue(selectAction)
                }
                val onSelect = selectAction as Callback1
                // The tab action captures the selected tab and settingsViewModel and is rebuilt
                // when either changes.
                val tabActionChanged = composer.changedInt(selectedTab) or composer.changedInstance(settingsViewModel)
                var tabAction = composer.rememberedValue()
                if (tabActionChanged || tabAction === empty) {
                    tabAction = TabActionLambda(selectedTab, settingsViewModel, 0)
                    composer.updateRememberedValue(tabAction)
                }
                FlareSideNavKt.FlareSideNav_dNgdfXs(
                    selectedTab, onSelect, sideNavModifier, bottomNavVisible, tabAction as Callback0,
                    navColor, navSecondaryColor, hazeState, null, composer, 0, 256
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-433572654)
                val bottomNavModifier = ComposeFunctions.padding(
                    SizeModifiers.fillMaxWidth(boxScope.align(modifierRoot, bottomCenter), 1.0f),
                    0.0f, 0.0f, 0.0f, bottomNavPadding, 7
                )
                // Shrink state comes straight from settingsViewModel; the same shrunk flag also
                // sets the dimming target to 0 above.
                val shrunk = settingsViewModel.composeBottomNavIsShrunk
                val shrunkToHome = settingsViewModel.composeBottomNavIsShrunkToHome
                val navColor = ColorFunctions.fromArgb(currentTabIdx)
                val navSecondaryColor = ColorFunctions.fromArgb(bottomNavHeight)
                val selectChanged = composer.changed(route) or composer.changedInstance(navController) or
                    composer.changedInstance(scope) or composer.changed(pager)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    selectAction = NavSelectLambda(route, navController, scope, pager, 1)
                    composer.updateRememberedValue(selectAction)
                }
                val onSelect = selectAction as Callback1
                // Only the bottom navigation gets a wizard action, built from both the wizard and
                // the settings view models and rebuilt when either instance changes.
                val wizardChanged =
                    composer.changedInstance(wizardViewModel) or composer.changedInstance(settingsViewModel)
                var wizardAction = composer.rememberedValue()
                if (wizardChanged || wizardAction === empty) {
                    wizardAction = WizardNavLambda(18, wizardViewModel, settingsViewModel)
                    composer.updateRememberedValue(wizardAction)
                }
                val onWizardNav = wizardAction as Callback0
                val tabActionChanged = composer.changedInt(selectedTab) or composer.changedInstance(settingsViewModel)
                var tabAction = composer.rememberedValue()
                if (tabActionChanged || tabAction === empty) {
                    tabAction = TabActionLambda(selectedTab, settingsViewModel, 1)
                    composer.updateRememberedValue(tabAction)
                }
                FlareBottomNavKt.FlareBottomNav_owtK_Bk(
                    selectedTab, onSelect, bottomNavModifier, bottomNavVisible, shrunk, shrunkToHome, onWizardNav,
                    tabAction as Callback0, navColor, navSecondaryColor, hazeState, null, composer, 0, 0, 2048
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)
            // The haze overlay is emitted after the navigation bars, inside the outer box, on
            // every composition.
            ComposeFunctions.hazeOverlay(null, ColorFunctions.fromArgb(currentTabIdx), hazeState, composer, 0)

            // The dialog is shown while showDataDialog is true; AppNavGraphBuilder holds the same
            // writable state, and the dismiss lambda captures that holder, so it is created once
            // because the holder never changes.
            if (showDataDialog.getValue() as Boolean) {
                composer.startReplaceGroup(-431435483)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = DismissLambda(showDataDialog, 14)
                    composer.updateRememberedValue(dismiss)
                }
                DataManagementDialogKt.DataManagementDialog(
                    dismiss as Callback0, currentTabIdx, hazeState, onWizardComplete, composer, 6, 0
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-431175052)
                composer.endGroup(false)
            }
            // Closes the outer box node opened before the background.
            composer.endGroup(true)
        } else {
            // When shouldExecute refuses, everything in this group is skipped and the content from
            // the previous composition is kept.
            composer.skipToGroupEnd()
        }
        // Unit is returned both after composing and after skipping; only an unmatched wizard step
        // ordinal returns null.
        return Unit
    }
}
