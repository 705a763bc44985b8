/*
 * Waits on the IO dispatcher for a started Telegram login by polling the client with the start's
 * nonce and verifier. It returns on "confirmed" and throws TelegramLoginExpiredException on
 * "expired" or once the deadline passes.
 */
package flare.client.app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AuthRepository.telegramLoginAwait(start: TgLoginStartData) = withContext(Dispatchers.IO) {
    val nonce = start.nonce ?: error("Missing nonce")
    val verifier = start.verifier ?: error("Missing verifier")
    val startTime = System.currentTimeMillis()
    // A null expiresIn means 300 seconds, which gives a 300000 ms window.
    val expiresInMs = (start.expiresIn ?: 300) * 1000L
    val deadline = startTime + expiresInMs
    // Poll the login state every two seconds until it is confirmed or the deadline passes
    while (System.currentTimeMillis() < deadline) {
        val status = client.checkTelegramLogin(nonce, verifier)
        // Any other status counts as still pending and waits another round.
        if (status == "confirmed") return@withContext
        if (status == "expired") throw AuthRepository.TelegramLoginExpiredException()
        delay(2000)
    }
    throw AuthRepository.TelegramLoginExpiredException()
}
