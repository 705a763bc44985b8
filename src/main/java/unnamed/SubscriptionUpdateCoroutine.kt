/*
 * Calls refreshAllSubscriptions at most once every two hours for as long as j60.k0(scope) holds.
 * The time of the last successful refresh is kept in SettingsManager, so the interval carries
 * across runs.
 */
package unnamed

import android.util.Log

import flare.client.app.data.SettingsManager
import flare.client.app.ui.viewmodel.ProfilesViewModel
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SubscriptionUpdateCoroutine(
    val viewModel: ProfilesViewModel
) : suspend (e50) -> Unit {
    override suspend fun invoke(scope: e50) {
        val settingsManager = SettingsManager(this.viewModel.getApplication())
        val total = TimeUnit.HOURS.toMillis(2L)
        while (true) {
            if (!j60.k0(scope)) return
            val elapsed = System.currentTimeMillis() - settingsManager.getLastSubUpdateTime()
            if (elapsed < total) {
                // Sleep until the next update is due, checking at least once a minute.
                var sleepTime = total - elapsed
                // Example: with 30 s remaining it sleeps 30000 ms; with 90 minutes remaining it
                // sleeps 60000 ms and the loop checks again.
                if (sleepTime > 60000) {
                    sleepTime = 60000
                }
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> z83.r(sleepTime, cont) }
            } else {
                try {
                    this.viewModel.refreshAllSubscriptions()
                    // The time is recorded only after a refresh returns, so a failure keeps the
                    // old time and the refresh is tried again after the 60-second pause.
                    settingsManager.setLastSubUpdateTime(System.currentTimeMillis())
                } catch (e: Exception) {
                    Log.e("ProfilesViewModel", "Auto-update failed: " + e.message)
                }
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> z83.r(60000L, cont) }
            }
        }
    }
}
