/*
 * Composable body for the settings theme screen. It takes the scope, layout-direction holder,
 * composer and flags, reads the current route and theme config, builds two callbacks and three
 * content blocks, and passes everything to FlowCollections.settingsScaffold with the fixed string
 * settings/theme. The two callbacks are cached in the composer's remembered slots and rebuilt only
 * when their key changes. The three blocks are created through ComposableLambdas.rememberLambda
 * with fixed integer keys. The constructor fields supply the view models, states, keys, actions
 * and scope that those blocks capture.
 */
package unnamed;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.data.SettingsManager;
import flare.client.app.ui.SettingsViewModel;
import flare.client.app.ui.viewmodel.ProfilesViewModel;
import flare.client.app.ui.viewmodel.VpnViewModel;

public final class SettingsThemeContent implements ComposableContent {
    public final SettingsRoute settingsRoute;
    public final StateProvider themeConfigProvider;
    public final StateProvider uiStateProvider;
    public final SettingsViewModel settingsViewModel;
    public final SettingsKey settingsKey;
    public final ThemeKey themeKey;
    public final HazeState hazeState;
    public final VpnViewModel vpnViewModel;
    public final ProfilesViewModel profilesViewModel;
    public final ProfilesKey profilesKey;
    public final VpnKey vpnKey;
    public final VpnState vpnState;
    public final ProfilesState profilesState;
    public final ActionHandler primaryAction;
    public final SettingsManager settingsManager;
    public final CoroutineScope coroutineScope;
    public final ActionHandler secondaryAction;

    /**
     * Stores every dependency as given; the fields are final, so any change needs a new instance.
     */
    public SettingsThemeContent(SettingsRoute settingsRoute, StateProvider themeConfigProvider, StateProvider uiStateProvider, SettingsViewModel settingsViewModel, SettingsKey settingsKey, ThemeKey themeKey, HazeState hazeState, VpnViewModel vpnViewModel, ProfilesViewModel profilesViewModel, ProfilesKey profilesKey, VpnKey vpnKey, VpnState vpnState, ProfilesState profilesState, ActionHandler primaryAction, SettingsManager settingsManager, CoroutineScope coroutineScope, ActionHandler secondaryAction) {
        this.settingsRoute = settingsRoute;
        this.themeConfigProvider = themeConfigProvider;
        this.uiStateProvider = uiStateProvider;
        this.settingsViewModel = settingsViewModel;
        this.settingsKey = settingsKey;
        this.themeKey = themeKey;
        this.hazeState = hazeState;
        this.vpnViewModel = vpnViewModel;
        this.profilesViewModel = profilesViewModel;
        this.profilesKey = profilesKey;
        this.vpnKey = vpnKey;
        this.vpnState = vpnState;
        this.profilesState = profilesState;
        this.primaryAction = primaryAction;
        this.settingsManager = settingsManager;
        this.coroutineScope = coroutineScope;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object layoutArg, Object composerArg, Object flagsArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        LayoutDirectionHolder layoutDirectionHolder = (LayoutDirectionHolder) layoutArg;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        composeScope.getClass();
        layoutDirectionHolder.getClass();
        String str = this.settingsRoute.route;
        // The theme config is read from its provider on every invocation, so each recomposition
        // sees the current value.
        ThemeConfig themeConfig = (ThemeConfig) this.themeConfigProvider.invoke();
        Composer2 composer2 = (Composer2) composer;
        SettingsKey settingsKey = this.settingsKey;
        // changed compares the key by equality with the value recorded last time. Together with
        // the Empty check for the first composition, this means SettingsKeyAction is rebuilt only
        // when the key differs.
        boolean changed = composer2.changed(settingsKey);
        // rememberedValue and updateRememberedValue act on the composer's current slot, so these
        // remember steps must keep the same order across recompositions.
        Object rememberedValue = composer2.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        if (changed || rememberedValue == empty) {
            rememberedValue = new SettingsKeyAction(settingsKey, 5);
            composer2.updateRememberedValue(rememberedValue);
        }
        ComposeFunction1 settingsKeyAction = (ComposeFunction1) rememberedValue;
        SettingsViewModel settingsViewModel;
        HazeState hazeState;
        ComposableBlock hazeBlock = ComposableLambdas.rememberLambda(-1775858381, new SettingsHazeContent(settingsViewModel = this.settingsViewModel, hazeState = this.hazeState, 5, (byte) 0), composer2);
        ThemeKey themeKey = this.themeKey;
        // changedInstance compares by reference, so a different ThemeKey object rebuilds the
        // VoidInvoker even if it is equal to the old one.
        boolean changedInstance = composer2.changedInstance(themeKey);
        Object rememberedThemeValue = composer2.rememberedValue();
        if (changedInstance || rememberedThemeValue == empty) {
            rememberedThemeValue = new VoidInvoker(themeKey, 5);
            composer2.updateRememberedValue(rememberedThemeValue);
        }
        ComposeFunction1 themeKeyAction = (ComposeFunction1) rememberedThemeValue;
        // The bare names are this object's fields, except settingsViewModel and hazeState, which
        // are the locals assigned on the haze block line.
        ComposableBlock vpnBlock = ComposableLambdas.rememberLambda(1245879537, new VpnProfilesContent(this.vpnViewModel, profilesViewModel, settingsViewModel, profilesKey, vpnKey, vpnState, profilesState, hazeState, 5), composer2);
        ComposableBlock actionsBlock = ComposableLambdas.rememberLambda(-453255143, new SettingsActionsContent(settingsViewModel, settingsKey, primaryAction, settingsManager, coroutineScope, this.secondaryAction, hazeState), composer2);
        FlowCollections.settingsScaffold("settings/theme", str, themeConfig, this.uiStateProvider, settingsViewModel, settingsKeyAction, hazeBlock, themeKeyAction, vpnBlock, hazeState, actionsBlock, composer2, 102236160);
        // The composable produces no value, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
