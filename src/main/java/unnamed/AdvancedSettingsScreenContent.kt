package unnamed

import androidx.compose.runtime.Composable
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.SettingsManager
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The "settings/advanced" route: the core's connection settings (TUN stack, multiplexing and its
 * protocol and padding, packet type, fragmentation), each a row whose tap moves to the next choice
 * and hands it to the activity's callback for it ([onFirst] packet type, [onSecond] mux protocol,
 * [onThird] mux padding, [onFourth] TUN stack; mux and fragmentation have none in the graph, so
 * the rows reach the activity's). [onBack] leaves the page.
 */
class AdvancedSettingsScreenContent(
    val route: SettingsRoute, val openedFrom: StateProvider, val clearOpenedFrom: StateProvider,
    private val settingsViewModel: SettingsViewModel, val navController: SettingsKey, private val onBack: NavigationLambda,
    private val hazeState: HazeState, val vpnViewModel: VpnViewModel, val profilesViewModel: ProfilesViewModel,
    val listState: ProfilesKey, val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState, val accent: ProfilesState,
    val settingsManager: SettingsManager, val onRetry: ClickHandler, val onFirst: ActionHandler, val onSecond: ActionHandler,
    val onThird: ActionHandler, val onFourth: ActionHandler,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        val vm = settingsViewModel
        val texts = Strings.current()
        RoutePage(texts.advancedTitle(), hazeState, { onBack.invoke() }) {
            val onMux = settingCallback(18)
            val onFragmentation = settingCallback(17)
            ValueRow(texts.tunStackLabel(), vm.composeTunStack) { onFourth.invoke(nextOf(listOf("mixed", "system", "gvisor"), vm.composeTunStack)) }
            ValueRow(texts.muxLabel(), onOff(vm.composeIsMuxEnabled)) { onMux.invoke(!vm.composeIsMuxEnabled) }
            ValueRow(texts.muxProtocolLabel(), vm.composeMuxProtocol) { onSecond.invoke(nextOf(listOf("h2mux", "smux", "yamux"), vm.composeMuxProtocol)) }
            ValueRow(texts.muxPaddingLabel(), onOff(vm.composeMuxPadding)) { onThird.invoke(!vm.composeMuxPadding) }
            ValueRow(texts.packetTypeLabel(), vm.composePacketType) { onFirst.invoke(nextOf(listOf("xudp", "packetaddr", "none"), vm.composePacketType)) }
            ValueRow(texts.fragmentationLabel(), onOff(vm.composeIsFragmentationEnabled)) { onFragmentation.invoke(!vm.composeIsFragmentationEnabled) }
        }
    }

    private fun onOff(on: Boolean) = if (on) Strings.current().onLabel() else Strings.current().offLabel()
}
