/*
 * Composable content that builds the parts of a scaffold from its captured dependencies and hands
 * them to FlowCollections.scaffold along with the fixed route string. On each invocation it reads
 * the current route and theme, and remembers two click handlers across recompositions. It also
 * wraps three composable lambdas for the top bar, navigation content and body, passing them with
 * the shared haze state and settings view model.
 */
package unnamed;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.data.SettingsManager;
import flare.client.app.ui.SettingsViewModel;
import flare.client.app.ui.viewmodel.ProfilesViewModel;
import flare.client.app.ui.viewmodel.VpnViewModel;

import kotlin.Unit;

public final class SettingsScreenContent implements ComposableContent {
    public final SettingsRoute navEntry;
    public final StateProvider insetsProvider;
    public final StateProvider backNavigator;
    public final SettingsViewModel settingsViewModel;
    public final SettingsKey screenKey;
    public final Action appTheme;
    public final HazeState hazeState;
    public final VpnViewModel vpnViewModel;
    public final ProfilesViewModel profilesViewModel;
    public final ProfilesKey navController;
    public final BooleanProvider layoutConfig;
    public final VpnState dialogState;
    public final ProfilesState drawerState;
    public final SettingsManager settingsManager;
    public final ClickHandler onBack;
    public final ClickHandler onOpen;
    public final ActionHandler onClickFirst;
    public final ActionHandler onClickSecond;
    public final ActionHandler onClickThird;
    public final StateProvider bottomInsets;
    public final ScrollState scrollState;

    /**
     * Stores all 21 constructor arguments unchanged; invoke reads them on every call.
     */
    public SettingsScreenContent(SettingsRoute navEntry, StateProvider insetsProvider, StateProvider backNavigator, SettingsViewModel settingsViewModel, SettingsKey screenKey, Action appTheme, HazeState hazeState, VpnViewModel vpnViewModel, ProfilesViewModel profilesViewModel, ProfilesKey navController, BooleanProvider layoutConfig, VpnState dialogState, ProfilesState drawerState, SettingsManager settingsManager, ClickHandler onBack, ClickHandler onOpen, ActionHandler onClickFirst, ActionHandler onClickSecond, ActionHandler onClickThird, StateProvider bottomInsets, ScrollState scrollState) {
        this.navEntry = navEntry;
        this.insetsProvider = insetsProvider;
        this.backNavigator = backNavigator;
        this.settingsViewModel = settingsViewModel;
        this.screenKey = screenKey;
        this.appTheme = appTheme;
        this.hazeState = hazeState;
        this.vpnViewModel = vpnViewModel;
        this.profilesViewModel = profilesViewModel;
        this.navController = navController;
        this.layoutConfig = layoutConfig;
        this.dialogState = dialogState;
        this.drawerState = drawerState;
        this.settingsManager = settingsManager;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
        this.bottomInsets = bottomInsets;
        this.scrollState = scrollState;
    }

    /**
     * The four arguments arrive untyped: a scope, a layout direction holder, the composer and a
     * boxed int. The getClass calls make any null argument throw NullPointerException before
     * anything is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope scope = (ComposeScope) obj;
        LayoutDirectionHolder it = (LayoutDirectionHolder) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        scope.getClass();
        it.getClass();
        String route = this.navEntry.route;
        // insetsProvider is called on every invocation rather than cached.
        ThemeConfig theme = (ThemeConfig) this.insetsProvider.invoke();
        Composer2 composer2 = (Composer2) composer;
        SettingsKey settingsKey = this.screenKey;
        // changed compares screenKey with the value recorded in the last composition. When it
        // differs, or the slot holds EMPTY on the first pass, a new SettingsActionLambda is
        // stored; otherwise the stored handler is reused, so its identity stays stable.
        boolean changed = composer2.changed(settingsKey);
        Object rememberedValue = composer2.rememberedValue();
        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
            rememberedValue = new SettingsActionLambda(settingsKey, 6);
            composer2.updateRememberedValue(rememberedValue);
        }
        ClickHandler clickHandler = (ClickHandler) rememberedValue;
        ComposableLambda2 settingsTopBar = ComposableLambdas.composableLambda(1500195320, new SettingsTopBar(this.settingsViewModel, this.hazeState, 6, (byte) 0), composer2);
        Action action = this.appTheme;
        // changedInstance compares appTheme by identity, so only a different Action object
        // rebuilds the VoidInvoker.
        boolean changed2 = composer2.changedInstance(action);
        // Remembered values are read by slot position, so the two remember blocks must keep this
        // order on every composition.
        Object rememberedValue2 = composer2.rememberedValue();
        if (changed2 || rememberedValue2 == ComposerCompanion.EMPTY) {
            rememberedValue2 = new VoidInvoker(action, 6);
            composer2.updateRememberedValue(rememberedValue2);
        }
        ClickHandler clickHandler2 = (ClickHandler) rememberedValue2;
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        VpnViewModel vpnViewModel = this.vpnViewModel;
        ProfilesViewModel profilesViewModel = this.profilesViewModel;
        ProfilesState profilesState = this.drawerState;
        HazeState hazeState = this.hazeState;
        // The navigation content and the body both receive the same drawerState and hazeState that
        // the scaffold uses, so all three share those instances.
        ComposableLambda2 composableLambda2 = ComposableLambdas.composableLambda(-668724938, new SettingsNavContent(vpnViewModel, profilesViewModel, settingsViewModel, this.navController, this.layoutConfig, this.dialogState, profilesState, hazeState, 6), composer2);
        ComposableLambda2 composableLambda22 = ComposableLambdas.composableLambda(857996894, new SettingsBodyContent(this.settingsViewModel, this.settingsManager, this.onBack, this.onOpen, this.onClickFirst, this.screenKey, this.vpnViewModel, this.onClickSecond, this.onClickThird, this.bottomInsets, this.scrollState, this.drawerState, this.hazeState), composer2);
        // The current route comes from navEntry, while the first argument is the fixed route
        // string. The composer and a constant int close the call.
        FlowCollections.scaffold("settings/basic", route, theme, this.backNavigator, this.settingsViewModel, clickHandler, settingsTopBar, clickHandler2, composableLambda2, hazeState, composableLambda22, composer2, 102236160);
        return Unit.INSTANCE;
    }
}
