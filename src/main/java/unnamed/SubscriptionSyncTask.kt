package unnamed

import android.content.Context
import flare.client.app.auth.AuthRepository

// Runs a subscription sync and wraps the outcome in a Result
class SubscriptionSyncTask(private val context: Context) {
    suspend fun run(): Result<AuthRepository.SyncResult> {
        // Any thrown exception, cancellation included, becomes a failed Result instead of
        // propagating.
        return runCatching { val result = AuthRepository(context).syncSubscription(); result }
    }
}
