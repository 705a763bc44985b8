/*
 * Refreshes one subscription inside a coroutine and reports success as a Boolean. The
 * subscription's id joins a set of refreshing ids held by the view model and leaves it in the
 * finally block, so it is removed whether the fetch succeeds, returns another kind of result,
 * throws or times out. Only a Subscription parse result reaches the repository, and its profiles
 * are replaced before the subscription row is updated.
 */
package unnamed

import android.app.Application
import android.util.Log
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.ui.viewmodel.ProfilesViewModel
import kotlinx.coroutines.withTimeout

/**
 * Runs the update for a single subscription: marks it as refreshing, fetches
 * and parses it within the configured timeout, writes the result back through
 * the repository, and clears the refreshing mark.
 */
class SubscriptionRefresher(
    private val viewModel: ProfilesViewModel,
    private val settingsManager: SettingsManager,
    private val subscription: SubscriptionEntity,
    private val application: Application,
    private val sourceUrl: String
) {
    private val TAG = "ProfilesViewModel"

    /**
     * Retries compare-and-set until no other refresh changed the shared set between the read and
     * the write, so parallel refreshes don't drop each other's ids.
     */
    private fun setRefreshing(updates: (Set<Long>) -> Set<Long>) {
        while (true) {
            val current = viewModel._refreshingSubs.value
            val next = updates(current)
            if (viewModel._refreshingSubs.compareAndSet(current, next)) return
        }
    }

    suspend fun run(): Boolean {
        setRefreshing { it + subscription.id }

        val result = try {
            // The setting is in seconds and gets 2 seconds of slack added; for example, a setting
            // of 10 gives 12000 ms.
            val timeoutMs = (settingsManager.subUpdateTimeout * 1000L) + 2000L
            val parseResult = withTimeout(timeoutMs) {
                fetchSubscription(application, subscription, sourceUrl, settingsManager)
            }

            if (parseResult is ClipboardParser.ParseResult.Subscription) {
                viewModel.repository.replaceSubscriptionProfiles(subscription.id, parseResult.profiles)
                // Copying with the existing id makes the update target the subscription being
                // refreshed.
                viewModel.repository.updateSubscription(parseResult.subscription.copy(id = subscription.id))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // A timeout is caught here too, because withTimeout throws a cancellation exception,
            // so an expired fetch also returns false.
            Log.e(TAG, "Failed to refresh ${subscription.name}", e)
            false
        } finally {
            setRefreshing { it - subscription.id }
        }

        return result
    }
}
