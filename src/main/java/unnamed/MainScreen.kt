package unnamed

import dev.chrisbanes.haze.HazeState
import flare.client.app.data.SettingsManager
import flare.client.app.ui.MainViewModel
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The main screen, as MainDialogsContent calls it (lowered: the composer and the change bits
 * last): [ProfilesScreenContent] with the activity's actions, each where its page takes it. The
 * home page gets the clipboard import (its header button), the manual-input and QR-scan actions,
 * the connect action (the ring) and the profile and subscription actions of its list; the data
 * dialog gets the file import; the settings pages get the setting callbacks (basic: log level,
 * update checks, best profile, the installed apps' reload; advanced: packet type, mux protocol and
 * padding, TUN stack; ping: ping style; subscriptions: user agent; routing: [routingContent];
 * theme: theme mode and font; language: language). [mainViewModel], [onIndexed], [flag] and
 * [reserved] are taken as the callers pass them; what the screen did with them is not known from
 * its callers.
 */
fun ComposeUtils.MainScreen(
    mainViewModel: MainViewModel, vpnViewModel: VpnViewModel, profilesViewModel: ProfilesViewModel,
    routingViewModel: RoutingViewModel, settingsViewModel: SettingsViewModel, wizardViewModel: WizardViewModel,
    accentColor: Int, secondColor: Int, onManualInput: Lambda0, onScanQr: Lambda0, onImportFile: Lambda0,
    onShareProfile: Lambda1, onShowProfileQr: Lambda1, onShareSubscription: Lambda1, onShowSubscriptionQr: Lambda1,
    onLanguage: Lambda1, onLogLevel: Lambda1, onUpdateFrequency: Lambda1, onBestProfileOnly: Lambda1, onUserAgent: Lambda1,
    routingContent: Lambda2, onPacketType: Lambda1, onMuxProtocol: Lambda1, onMuxPadding: Lambda1, onTunStack: Lambda1,
    onPingStyle: Lambda1, onThemeMode: Lambda1, onFontFamily: Lambda1, onEditSubscription: Lambda1, onReloadApps: Lambda0,
    onIndexed: Lambda1, onClipboardImport: Lambda0, flag: Boolean, reserved: Any?, onTabChange: Lambda1,
    onSettingsRoute: Lambda0, settings: SettingsManager, onConnect: Lambda0, landscape: Boolean, hazeState: HazeState,
    composer: UiComposerImpl, changed: Int,
) {
    ProfilesScreenContent(
        profilesViewModel, wizardViewModel, settingsViewModel, onTabChange, onSettingsRoute, accentColor, secondColor,
        hazeState, onImportFile, vpnViewModel, landscape, onShareProfile, onShowProfileQr, onShareSubscription,
        onShowSubscriptionQr, onEditSubscription, onClipboardImport, onManualInput, onScanQr, onConnect, routingViewModel,
        settings, onReloadApps, onLogLevel, onUpdateFrequency, onBestProfileOnly, onPacketType, onMuxProtocol,
        onMuxPadding, onTunStack, onPingStyle, routingContent, onUserAgent, onThemeMode, onLanguage, onFontFamily,
    ).invoke(composer, changed)
}
