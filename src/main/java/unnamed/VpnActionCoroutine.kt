/*
 * Runs one of four suspending actions chosen by kind, casting the untyped target to the type that
 * action needs. Kind 0 hands the long to a ForwardingNode's receiver, and kind 1 animates an
 * AnimatedValue to a PackedValue built from it. Kind 2 waits and then fails a TimeoutScope's
 * awaiter. Any other kind treats the long as a profile id to select on a VpnViewModel.
 */
package unnamed

import android.app.Application
import android.util.Log
import flare.client.app.data.SettingsManager
import flare.client.app.ui.viewmodel.VpnViewModel
import flare.client.app.widget.FlareWidgetProvider
import kotlinx.coroutines.delay

/**
 * Suspending action on [target] with a long argument; [kind] selects which
 * action runs.
 */
class VpnActionCoroutine(
    private val target: Any,
    private val profileId: Long,
    private val kind: Int
) {
    /**
     * This constructor always builds the timeout action, with the scope as its target.
     */
    constructor(profileId: Long, scope: TimeoutScope) : this(scope, profileId, 2)

    suspend fun run() {
        when (kind) {
            0 -> {
                (target as ForwardingNode).receiver.receive(profileId)
            }
            1 -> {
                (target as AnimatedValue).animateTo(PackedValue(profileId), AnimationSpecs.defaultSpec)
            }
            2 -> {
                // Fails the pending awaiter once the given time has passed
                delay(profileId - 8L)
                delay(8L)
                (target as TimeoutScope).awaiter?.resumeWith(Result.failure(TimeoutFailure(profileId)))
            }
            else -> {
                val viewModel = target as VpnViewModel
                val current = viewModel._chainedProfileIds.value.toMutableList()
                // A profile that is about to be selected is dropped from the chain. The settings
                // string is rewritten only if the profile was in the chain.
                val wasChained = current.remove(profileId)
                if (wasChained) {
                    viewModel._chainedProfileIds.value = current
                    SettingsManager(viewModel.getApplication<Application>()).setChainedProfileIdsString(
                        current.joinToString(",")
                    )
                }
                viewModel.repository.selectProfile(profileId)
                viewModel._selectedProfileId.value = profileId
                val application = viewModel.getApplication<Application>()
                // A widget failure is only logged, so it does not stop the reconnect below.
                try {
                    FlareWidgetProvider.updateAllWidgets(application)
                } catch (e: Exception) {
                    Log.e("VpnViewModel", "Failed to update widget: ${e.message}")
                }
                val currentState = viewModel._connectionState.value
                // Only a connected or connecting VPN is started again, after a 300 ms pause.
                if (currentState == ConnectionState.CONNECTED || currentState == ConnectionState.CONNECTING) {
                    delay(300)
                    viewModel.startVpn()
                }
            }
        }
    }
}
