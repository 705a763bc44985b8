/*
 * Composable content taking four arguments that draws one of three settings detail screens, chosen
 * by id: 0 for the ping route, 1 for subscriptions, anything else for routing. Each branch reads
 * the route id and the current theme. It remembers two click callbacks in the composer, so they
 * are rebuilt only when what they capture changes. It also remembers three composable lambdas,
 * then passes everything to SettingsDetailScreen.content. The viewModel and handler fields hold
 * different types per variant and are cast inside each branch.
 */
package unnamed;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.data.SettingsManager;
import flare.client.app.ui.SettingsViewModel;
import flare.client.app.ui.viewmodel.ProfilesViewModel;
import flare.client.app.ui.viewmodel.RoutingViewModel;
import flare.client.app.ui.viewmodel.VpnViewModel;

import kotlin.Unit;

public final class SettingsTabContent implements QuadFunction {
    /**
     * Read only by invoke; any value other than 0 or 1 gives the routing screen.
     */
    public final int id;
    public final Action context;
    public final VpnViewModel vpnViewModel;
    /**
     * Invoked on every composition to get the ThemeConfig passed to the screen.
     */
    public final StateProvider primaryProvider;
    public final SettingsKey action;
    /**
     * Its id is the second argument of SettingsDetailScreen.content.
     */
    public final SettingsRoute state;
    public final SettingsViewModel settingsViewModel;
    /**
     * Passed to the screen as is; this class never invokes it.
     */
    public final StateProvider secondaryProvider;
    public final BooleanProvider profileSelector;
    public final ProfilesViewModel profilesViewModel;
    public final HazeState hazeState;
    public final ProfilesKey routeState;
    public final ProfilesState listState;
    public final VpnState routingState;
    /**
     * Cast to ActionHandler in variants 0 and 1 and to SuspendFunction2 otherwise, so the type
     * supplied must match id.
     */
    public final Slot handler;
    /**
     * Cast to SettingsManager in variants 0 and 1 and to RoutingViewModel otherwise.
     */
    public final Object viewModel;

    public SettingsTabContent(SettingsRoute settingsRoute, StateProvider stateProvider, StateProvider stateProvider2, SettingsViewModel settingsViewModel, SettingsKey settingsKey, Action action, HazeState hazeState, VpnViewModel vpnViewModel, ProfilesViewModel profilesViewModel, ProfilesKey profilesKey, BooleanProvider booleanProvider, VpnState vpnState, ProfilesState profilesState, Object obj, Slot slot, int i) {
        this.id = i;
        this.state = settingsRoute;
        this.primaryProvider = stateProvider;
        this.secondaryProvider = stateProvider2;
        this.settingsViewModel = settingsViewModel;
        this.action = settingsKey;
        this.context = action;
        this.hazeState = hazeState;
        this.vpnViewModel = vpnViewModel;
        this.profilesViewModel = profilesViewModel;
        this.routeState = profilesKey;
        this.profileSelector = booleanProvider;
        this.routingState = vpnState;
        this.listState = profilesState;
        this.viewModel = obj;
        this.handler = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Composer's empty sentinel: a remembered slot equal to it has never been filled.
        Object emptySlot = ComposerCompanion.EMPTY;
        switch (this.id) {
            case 0:
                SettingsManager settingsManager = (SettingsManager) this.viewModel;
                ActionHandler actionHandler = (ActionHandler) this.handler;
                ComposeScope composeScope = (ComposeScope) obj;
                LayoutDirectionHolder layoutDirectionHolder = (LayoutDirectionHolder) obj2;
                ((Integer) obj4).intValue();
                // getClass works as a null check on the scope and layout-direction arguments; obj4
                // above must also be a non-null Integer or the unboxing throws.
                composeScope.getClass();
                layoutDirectionHolder.getClass();
                String uuid = this.state.id;
                ThemeConfig themeConfig = (ThemeConfig) this.primaryProvider.invoke();
                Composer2 composer = (Composer2) obj3;
                // changedInstance compares by identity. A KeyCallback is therefore built on first
                // composition or when a different action instance arrives, and reused otherwise.
                boolean actionChanged = composer.changedInstance(this.action);
                // rememberedValue reads slots by position, so these remember blocks must run in
                // the same order on every recomposition.
                Object actionCallback = composer.rememberedValue();
                if (actionChanged || actionCallback == emptySlot) {
                    actionCallback = new KeyCallback(this.action, 7);
                    composer.updateRememberedValue(actionCallback);
                }
                ClickHandler clickHandler = (ClickHandler) actionCallback;
                // The fixed numeric key ties this lambda to its place in the composition; it
                // captures the settings view model and haze state.
                ComposableContent headerContent = ComposableLambdas.rememberLambda(-1476574608, new ViewModelHazeLambda(this.settingsViewModel, this.hazeState, 7, (byte) 0), composer);
                // changed compares by equals, unlike the identity check used for action.
                boolean contextChanged = composer.changed(this.context);
                Object contextCallback = composer.rememberedValue();
                if (contextChanged || contextCallback == emptySlot) {
                    contextCallback = new VoidInvoker(this.context, 7);
                    composer.updateRememberedValue(contextCallback);
                }
                ClickHandler clickHandler1 = (ClickHandler) contextCallback;
                // The body lambda captures all three view models and the shared profile, VPN and
                // haze state.
                ComposableContent bodyContent = ComposableLambdas.rememberLambda(1545163310, new ViewModelsLambda(this.vpnViewModel, this.profilesViewModel, this.settingsViewModel, this.routeState, this.profileSelector, this.routingState, this.listState, this.hazeState, 7), composer);
                ComposableContent pageContent = ComposableLambdas.rememberLambda(-153971370, new SettingsPageLambda(this.settingsViewModel, settingsManager, actionHandler, this.action, this.hazeState), composer);
                // The route string names this screen; the final int goes to content unchanged.
                SettingsDetailScreen.content("settings/ping", uuid, themeConfig, this.secondaryProvider, this.settingsViewModel, clickHandler, headerContent, clickHandler1, bodyContent, this.hazeState, pageContent, composer, 102236160);
                break;
            // Subscriptions variant: the same steps as variant 0, with code 3 passed to the
            // callback and helper lambdas.
            case 1:
                SettingsManager settingsManager2 = (SettingsManager) this.viewModel;
                ActionHandler actionHandler2 = (ActionHandler) this.handler;
                ComposeScope composeScope2 = (ComposeScope) obj;
                LayoutDirectionHolder layoutDirectionHolder2 = (LayoutDirectionHolder) obj2;
                ((Integer) obj4).intValue();
                composeScope2.getClass();
                layoutDirectionHolder2.getClass();
                String uuid2 = this.state.id;
                ThemeConfig themeConfig2 = (ThemeConfig) this.primaryProvider.invoke();
                Composer2 composer2 = (Composer2) obj3;
                boolean actionChanged2 = composer2.changedInstance(this.action);
                Object actionCallback2 = composer2.rememberedValue();
                if (actionChanged2 || actionCallback2 == emptySlot) {
                    actionCallback2 = new KeyCallback(this.action, 3);
                    composer2.updateRememberedValue(actionCallback2);
                }
                ClickHandler clickHandler2 = (ClickHandler) actionCallback2;
                ComposableContent headerContent2 = ComposableLambdas.rememberLambda(-244441358, new ViewModelHazeLambda(this.settingsViewModel, this.hazeState, 3, (byte) 0), composer2);
                boolean contextChanged2 = composer2.changed(this.context);
                Object contextCallback2 = composer2.rememberedValue();
                if (contextChanged2 || contextCallback2 == emptySlot) {
                    contextCallback2 = new VoidInvoker(this.context, 3);
                    composer2.updateRememberedValue(contextCallback2);
                }
                ClickHandler clickHandler3 = (ClickHandler) contextCallback2;
                ComposableContent bodyContent2 = ComposableLambdas.rememberLambda(-1517670736, new ViewModelsLambda(this.vpnViewModel, this.profilesViewModel, this.settingsViewModel, this.routeState, this.profileSelector, this.routingState, this.listState, this.hazeState, 3), composer2);
                // The subscriptions page also gets the profiles view model and list state, which
                // the ping page does not.
                ComposableContent pageContent2 = ComposableLambdas.rememberLambda(1078161880, new SubscriptionsPageLambda(this.settingsViewModel, settingsManager2, this.profilesViewModel, actionHandler2, this.action, this.listState, this.hazeState), composer2);
                SettingsDetailScreen.content("settings/subscriptions", uuid2, themeConfig2, this.secondaryProvider, this.settingsViewModel, clickHandler2, headerContent2, clickHandler3, bodyContent2, this.hazeState, pageContent2, composer2, 102236160);
                break;
            // Routing variant: the codes passed to the helpers differ (16, 1, 0, 0), and the
            // handler is a suspend function.
            default:
                RoutingViewModel routingViewModel = (RoutingViewModel) this.viewModel;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.handler;
                ComposeScope composeScope3 = (ComposeScope) obj;
                LayoutDirectionHolder layoutDirectionHolder3 = (LayoutDirectionHolder) obj2;
                ((Integer) obj4).intValue();
                composeScope3.getClass();
                layoutDirectionHolder3.getClass();
                String uuid3 = this.state.id;
                ThemeConfig themeConfig3 = (ThemeConfig) this.primaryProvider.invoke();
                Composer2 composer3 = (Composer2) obj3;
                boolean actionChanged3 = composer3.changedInstance(this.action);
                Object actionCallback3 = composer3.rememberedValue();
                if (actionChanged3 || actionCallback3 == emptySlot) {
                    actionCallback3 = new KeyCallback(this.action, 16);
                    composer3.updateRememberedValue(actionCallback3);
                }
                ClickHandler clickHandler4 = (ClickHandler) actionCallback3;
                ComposableContent headerContent3 = ComposableLambdas.rememberLambda(1286975665, new ViewModelHazeLambda(this.settingsViewModel, this.hazeState, 1, (byte) 0), composer3);
                boolean contextChanged3 = composer3.changed(this.context);
                Object contextCallback3 = composer3.rememberedValue();
                if (contextChanged3 || contextCallback3 == emptySlot) {
                    contextCallback3 = new VoidInvoker(this.context, 0);
                    composer3.updateRememberedValue(contextCallback3);
                }
                ClickHandler clickHandler5 = (ClickHandler) contextCallback3;
                ComposableContent bodyContent3 = ComposableLambdas.rememberLambda(13746287, new ViewModelsLambda(this.vpnViewModel, this.profilesViewModel, this.settingsViewModel, this.routeState, this.profileSelector, this.routingState, this.listState, this.hazeState, 0), composer3);
                // This SettingsPageLambda takes the routing view model, action, suspend handler
                // and list state instead of the settings manager.
                ComposableContent pageContent3 = ComposableLambdas.rememberLambda(-1685388393, new SettingsPageLambda(routingViewModel, this.action, suspendFunction2, this.listState, this.hazeState), composer3);
                SettingsDetailScreen.content("settings/routing", uuid3, themeConfig3, this.secondaryProvider, this.settingsViewModel, clickHandler4, headerContent3, clickHandler5, bodyContent3, this.hazeState, pageContent3, composer3, 102236160);
                break;
        }
        // Every variant returns Unit once it has emitted its screen content.
        return Unit.INSTANCE;
    }
}
