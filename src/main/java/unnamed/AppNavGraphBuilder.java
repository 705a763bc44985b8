/*
 * Registers every navigation destination of the app on a NavGraphBuilder passed to invoke, wiring
 * each screen's content to the view models, handlers and state that the constructor stores. invoke
 * builds small provider objects from initialRoute, startIndex, debugEnabled, snackbarHost and the
 * two MutableState fields, then hands them to the content classes. It makes three separate
 * provider groups: one for the home and settings-menu routes, one shared by the settings
 * sub-screens and the journal, and one for the two editor routes. Routes within a group receive
 * the same provider instances, while routes in different groups get distinct instances built from
 * the same field values. Each call registers the full set of routes again and returns Unit.
 */
package unnamed;

import android.view.View;
import androidx.navigation.NavGraphBuilder;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.data.SettingsManager;
import flare.client.app.ui.SettingsViewModel;
import flare.client.app.ui.WizardViewModel;
import flare.client.app.ui.viewmodel.ProfilesViewModel;
import flare.client.app.ui.viewmodel.RoutingViewModel;
import flare.client.app.ui.viewmodel.VpnViewModel;

import kotlin.Unit;

public final class AppNavGraphBuilder implements ActionHandler {

    /**
     * Passed to nearly every screen content below, and to the ScreenContentLambda and
     * NavigationLambda built in invoke.
     */
    public final SettingsKey navigator;

    /**
     * Used only by the NavigationLambda and by the theme screen content.
     */
    public final CoroutineScope appStore;

    public final AppDataStore dataStore;

    public final SettingsViewModel settingsViewModel;

    public final VpnViewModel vpnViewModel;

    public final ProfilesViewModel profilesViewModel;

    public final WizardViewModel wizardViewModel;

    public final ProfilesKey onboardingState;

    public final ActionHandler onSettingsClick;

    public final ActionHandler onProfilesClick;

    public final ActionHandler onRoutingClick;

    public final ActionHandler onWizardClick;

    public final ActionHandler onBackClick;

    public final ClickHandler onDismiss;

    public final ClickHandler onConfirm;

    public final ClickHandler onCancel;

    public final ClickHandler onRefresh;

    public final HazeState hazeState;

    public final RoutingViewModel routingViewModel;

    public final SettingsManager settingsManager;

    public final ClickHandler onRetry;

    public final ClickHandler onClose;

    public final ActionHandler onEditProfile;

    public final ActionHandler onToggleVpn;

    public final ActionHandler onShowLog;

    public final ActionHandler onOpenSubscriptions;

    public final ActionHandler onOpenTheme;

    public final ActionHandler onOpenLanguage;

    public final ActionHandler onOpenPing;

    public final ActionHandler onOpenAdvanced;

    public final SuspendFunction2 onRouteChange;

    public final ActionHandler onImport;

    public final ActionHandler onExport;

    public final ActionHandler onDelete;

    public final ActionHandler onSave;

    public final JournalSource analytics;

    /**
     * Never read directly by the screens; each provider group wraps it in a fresh SettingsRoute
     * with tag 0.
     */
    public final String initialRoute;

    /**
     * Wrapped in a fresh ProfilesState for each provider group.
     */
    public final int startIndex;

    /**
     * Wrapped in a fresh BooleanProvider for each provider group.
     */
    public final boolean debugEnabled;

    /**
     * Wrapped in VpnState with a different int tag per group: 2 for home, 0 for the settings
     * group, 1 for the editors.
     */
    public final StateValue snackbarHost;

    public final View rootView;

    /**
     * Read through StateProviders tagged 12 and 13 for the settings screens, and through the
     * ScreenContentLambda used by the settings menu.
     */
    public final MutableState launchOptions;

    /**
     * Read only through the StateProvider tagged 11 that reaches the basic settings screen.
     */
    public final MutableState launchOptionsExtra;

    /**
     * Each parameter is stored positionally, so argument order at the call site must match
     * exactly; 17 parameters share the ActionHandler type and 6 share ClickHandler, so swapping
     * two of them still compiles and silently routes a click to the wrong action.
     */
    public AppNavGraphBuilder(
            SettingsKey settingsKey, CoroutineScope coroutineScope, AppDataStore appDataStore,
            SettingsViewModel settingsViewModel, VpnViewModel vpnViewModel,
            ProfilesViewModel profilesViewModel, WizardViewModel wizardViewModel,
            ProfilesKey profilesKey, ActionHandler actionHandler,
            ActionHandler actionHandler2, ActionHandler actionHandler3,
            ActionHandler actionHandler4, ActionHandler actionHandler5,
            ClickHandler clickHandler, ClickHandler clickHandler2,
            ClickHandler clickHandler3, ClickHandler clickHandler4,
            HazeState hazeState, RoutingViewModel routingViewModel,
            SettingsManager settingsManager, ClickHandler clickHandler5,
            ClickHandler clickHandler6, ActionHandler actionHandler6,
            ActionHandler actionHandler7, ActionHandler actionHandler8,
            ActionHandler actionHandler9, ActionHandler actionHandler10,
            ActionHandler actionHandler11, ActionHandler actionHandler12,
            ActionHandler actionHandler13, SuspendFunction2 suspendFunction2,
            ActionHandler actionHandler14, ActionHandler actionHandler15,
            ActionHandler actionHandler16, ActionHandler actionHandler17,
            JournalSource journalSource, String str, int i, boolean z,
            StateValue stateValue, View view, MutableState mutableState,
            MutableState mutableState2) {
        this.navigator = settingsKey;
        this.appStore = coroutineScope;
        this.dataStore = appDataStore;
        this.settingsViewModel = settingsViewModel;
        this.vpnViewModel = vpnViewModel;
        this.profilesViewModel = profilesViewModel;
        this.wizardViewModel = wizardViewModel;
        this.onboardingState = profilesKey;
        this.onSettingsClick = actionHandler;
        this.onProfilesClick = actionHandler2;
        this.onRoutingClick = actionHandler3;
        this.onWizardClick = actionHandler4;
        this.onBackClick = actionHandler5;
        this.onDismiss = clickHandler;
        this.onConfirm = clickHandler2;
        this.onCancel = clickHandler3;
        this.onRefresh = clickHandler4;
        this.hazeState = hazeState;
        this.routingViewModel = routingViewModel;
        this.settingsManager = settingsManager;
        this.onRetry = clickHandler5;
        this.onClose = clickHandler6;
        this.onEditProfile = actionHandler6;
        this.onToggleVpn = actionHandler7;
        this.onShowLog = actionHandler8;
        this.onOpenSubscriptions = actionHandler9;
        this.onOpenTheme = actionHandler10;
        this.onOpenLanguage = actionHandler11;
        this.onOpenPing = actionHandler12;
        this.onOpenAdvanced = actionHandler13;
        this.onRouteChange = suspendFunction2;
        this.onImport = actionHandler14;
        this.onExport = actionHandler15;
        this.onDelete = actionHandler16;
        this.onSave = actionHandler17;
        this.analytics = journalSource;
        this.initialRoute = str;
        this.startIndex = i;
        this.debugEnabled = z;
        this.snackbarHost = stateValue;
        this.rootView = view;
        this.launchOptions = mutableState;
        this.launchOptionsExtra = mutableState2;
    }

    /**
     * Expects a NavGraphBuilder; any other argument fails the cast below with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;

        // First provider group, shared only by the home route and the settings menu route.
        SettingsRoute homeProvider = new SettingsRoute(initialRoute, 0);
        ProfilesState settingsProvider = new ProfilesState(startIndex);
        BooleanProvider booleanProvider = new BooleanProvider(debugEnabled);
        VpnState onNavigateToVpn = new VpnState(snackbarHost, 2);
        // Built with tag 4 and handed only to the settings menu route below, not to home.
        ScreenContentLambda onShowLogFromHome = new ScreenContentLambda(navigator, rootView, launchOptions, 4);

        // Each route wraps its content in a ComposableLambda2 keyed by its own integer, with no
        // two routes sharing a key; home is the only route that receives wizardViewModel and the
        // nine home action and click handlers.
        NavGraphRoutes.addScreen(navGraphBuilder, "home", new ComposableLambda2(-483418612, true, new HomeScreenContent(
                homeProvider, dataStore,
                settingsProvider,
                vpnViewModel,
                profilesViewModel,
                booleanProvider,
                onNavigateToVpn,
                settingsViewModel,
                onboardingState,
                onSettingsClick,
                onProfilesClick,
                navigator,
                onBackClick,
                onRoutingClick,
                onWizardClick,
                onDismiss,
                onConfirm,
                onCancel,
                onRefresh,
                hazeState, wizardViewModel)));

        // Reuses the home group's SettingsRoute instance rather than the settings group's, so it
        // shares that provider with home.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings", new ComposableLambda2(131535989, true, new SettingsMenuContent(onShowLogFromHome, settingsViewModel, homeProvider, hazeState, 0)));

        // Second provider group, shared by every route from settings/basic through journal so
        // those screens receive identical provider objects.
        SettingsRoute settingsProvider2 = new SettingsRoute(initialRoute, 0);
        StateProvider composeIsChangeAppsLoading = new StateProvider(launchOptions, 12);
        StateProvider composeUserAppsList = new StateProvider(launchOptions, 13);
        ProfilesState settingsProvider3 = new ProfilesState(startIndex);
        BooleanProvider booleanProvider2 = new BooleanProvider(debugEnabled);
        VpnState onNavigateToVpn2 = new VpnState(snackbarHost, 0);
        StateProvider composeAppChangePackage = new StateProvider(launchOptionsExtra, 11);
        // One NavigationLambda, tag 7, built from navigator, appStore and dataStore and shared by
        // all routes in this group.
        NavigationLambda navigationLambda = new NavigationLambda(navigator, appStore, dataStore, 7);

        // Only this screen gets onRetry together with onClose, onEditProfile, onToggleVpn,
        // onShowLog, the tag-11 StateProvider and analytics.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/basic", new ComposableLambda2(-1208287524, true, new SettingsScreenContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                settingsManager,
                onRetry,
                onClose,
                onEditProfile,
                onToggleVpn,
                onShowLog,
                composeAppChangePackage,
                analytics)));

        // Gets onRetry plus the four open handlers for subscriptions, theme, language and ping.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/advanced", new ComposableLambda2(-46989293, true, new AdvancedSettingsScreenContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                settingsManager,
                onRetry,
                onOpenSubscriptions,
                onOpenTheme,
                onOpenLanguage,
                onOpenPing)));

        // SettingsTabContent serves three routes, and its trailing int picks the variant: 0 here
        // for ping, 2 for routing, 1 for subscriptions; the argument before it and the one in
        // fifteenth position change with the variant, so tag and arguments must be changed
        // together.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/ping", new ComposableLambda2(-1578406316, true, new SettingsTabContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                settingsManager,
                onOpenAdvanced, 0)));

        // The routing variant takes routingViewModel where ping and subscriptions take
        // settingsManager, and takes the suspend onRouteChange instead of an ActionHandler.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/routing", new ComposableLambda2(1185143957, true, new SettingsTabContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                routingViewModel,
                onRouteChange, 2)));

        NavGraphRoutes.addScreen(navGraphBuilder, "settings/subscriptions", new ComposableLambda2(-346273066, true, new SettingsTabContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                settingsManager,
                onImport, 1)));

        // The theme screen alone receives appStore directly, alongside onExport, settingsManager
        // and onSave.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/theme", new ComposableLambda2(-1877690089, true, new SettingsThemeContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                onExport,
                settingsManager,
                appStore,
                onSave)));

        // Beyond the shared providers, the language screen gets only onDelete.
        NavGraphRoutes.addScreen(navGraphBuilder, "settings/language", new ComposableLambda2(885860184, true, new LanguageSettingsScreenContent(
                settingsProvider2,
                composeIsChangeAppsLoading,
                composeUserAppsList,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2,
                settingsProvider3,
                onDelete)));

        // The journal gets neither StateProvider nor settingsManager, but does get analytics.
        NavGraphRoutes.addScreen(navGraphBuilder, "journal", new ComposableLambda2(-645556839, true, new JournalScreenContent(
                settingsProvider2,
                settingsViewModel,
                navigator,
                navigationLambda,
                hazeState,
                analytics,
                settingsProvider3,
                vpnViewModel,
                profilesViewModel,
                onboardingState,
                booleanProvider2,
                onNavigateToVpn2)));
        // The account screen needs only navigator and hazeState and uses no provider group.
        NavGraphRoutes.addScreen(navGraphBuilder, "account", new ComposableLambda2(-1378261531, true, new AccountScreenContent(navigator, hazeState)));

        // Third provider group, shared by both editor routes and built with VpnState tag 1.
        SettingsRoute settingsProvider4 = new SettingsRoute(initialRoute, 0);
        ProfilesState onShowLogFromEditor = new ProfilesState(startIndex);
        BooleanProvider booleanProvider4 = new BooleanProvider(debugEnabled);
        VpnState onNavigateToVpn4 = new VpnState(snackbarHost, 1);

        // The {id} and {type} segments are route arguments filled from the navigation path;
        // EditorScreenContent tag 0 selects the JSON editor, while the simple route below uses tag
        // 1 with the same arguments.
        NavGraphRoutes.addScreen(navGraphBuilder, "editor/json/{id}/{type}", new ComposableLambda2(-235665534, true, new EditorScreenContent(
                profilesViewModel,
                navigator,
                settingsViewModel,
                vpnViewModel,
                onboardingState,
                booleanProvider4,
                onNavigateToVpn4,
                onShowLogFromEditor,
                hazeState,
                settingsProvider4, 0)));

        NavGraphRoutes.addScreen(navGraphBuilder, "editor/simple/{id}", new ComposableLambda2(-884781781, true, new EditorScreenContent(
                profilesViewModel,
                navigator,
                settingsViewModel,
                vpnViewModel,
                onboardingState,
                booleanProvider4,
                onNavigateToVpn4,
                onShowLogFromEditor,
                hazeState,
                settingsProvider4, 1)));

        // The ActionHandler contract returns an Object, so Unit marks that registration produced
        // no value.
        return Unit.INSTANCE;
    }
}
