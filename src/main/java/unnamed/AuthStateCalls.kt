package unnamed

import flare.client.app.auth.AuthRepository
import flare.client.app.auth.TgLoginStartData
import flare.client.app.auth.telegramLoginAwait as awaitTelegramConfirmation

/** [syncServers] as the sign-in coroutines call it: the done action a ClickHandler, the status a [ps1]. */
suspend fun syncServers(repo: AuthRepository, onDone: ClickHandler, status: ps1<String?>) =
    syncServers(repo, { onDone.invoke() }, status.state)

/** A Compose state as the sign-in coroutines take it. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.runtime.MutableState<T>.asStateAlias() = ps1<T>(this as androidx.compose.runtime.MutableState<Any?>)

/** Sets a flag state, as TelegramLoginContinuation clears its loading flag. */
fun setFlag(state: ps1<Boolean>, value: Boolean) {
    state.value = value
}

/** The wait for the Telegram confirmation, as TelegramLoginContinuation (package unnamed) calls it. */
internal suspend fun AuthRepository.telegramLoginAwait(start: TgLoginStartData) = awaitTelegramConfirmation(start)
