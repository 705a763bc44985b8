/*
 * Runs a Telegram login: it points the repository at the backend URL held in state, starts a login
 * to get a bot link, opens that link, waits for confirmation, and then syncs servers. Status and
 * error text go into the shared states, and loading is reset however the run ends.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.TgLoginStartData

class TelegramLoginContinuation(
    val repository: AuthRepository,
    val backendUrlState: ps1<String>,
    val statusState: ps1<String?>,
    val context: Context,
    val pollLogin: ClickHandler,
    val errorState: ps1<String?>,
    val loadingState: ps1<Boolean>,
) {
    suspend fun invoke() {
        try {
            try {
                repository.setBaseUrl(backendUrlState.value)
            } catch (t: Throwable) {
                // Rewrapping any Throwable as an Exception lets the general catch below turn a bad
                // URL into an error message.
                throw IllegalArgumentException(t.message ?: "Invalid backend URL")
            }
            statusState.value = "Opening Telegram…"
            val data: TgLoginStartData = repository.telegramLoginStart()
            try {
                // Starting an activity from a context that may not be an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data.botUrl)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (t: Throwable) {
                throw IllegalStateException("Telegram is not installed")
            }
            statusState.value = "Confirm the login in Telegram…"
            repository.telegramLoginAwait(data)
            syncServers(repository, pollLogin, statusState)
        } catch (e: AuthRepository.TelegramLoginExpiredException) {
            errorState.value = "Telegram login expired, please try again"
            statusState.value = null
        } catch (e: Exception) {
            errorState.value = friendlyError(e)
            statusState.value = null
        } finally {
            setFlag(loadingState, false)
        }
    }
}
