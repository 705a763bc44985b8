package flare.client.app.auth

import android.app.Application
import android.content.Context
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.data.repository.ProfileRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.Strings

/**
 * The account: the backend address, sign-in and registration, and the account's servers. The
 * blocking [client] runs off the main thread.
 */
class AuthRepository(context: Context) {
    private val appContext = context.applicationContext
    private val store = AuthStore(appContext)
    val client = FlareAuthClient(appContext, store)

    class SyncResult(val serverCount: Int)
    class NoSubscriptionException : Exception("No active subscription")
    class TelegramLoginExpiredException : Exception("Telegram login expired")

    fun currentEmail(): String? = store.get(AuthStore.KEY_USER_EMAIL)

    fun baseUrl(): String = store.get(AuthStore.KEY_BASE_URL) ?: AuthStore.DEFAULT_BASE_URL

    /** Throws IllegalArgumentException when [url] is not an http or https URL. */
    fun setBaseUrl(url: String) {
        store.put(AuthStore.KEY_BASE_URL, url.trim().toHttpUrl().toString().trimEnd('/'))
    }

    /** Forgets the session and the cached account; the base URL, a setting of the app, stays. */
    fun signOut() {
        val baseUrl = store.get(AuthStore.KEY_BASE_URL)
        store.clear()
        baseUrl?.let { store.put(AuthStore.KEY_BASE_URL, it) }
        AccountStatusStore.clear()
    }

    suspend fun login(email: String, password: String) = withContext(Dispatchers.IO) { client.login(email, password) }

    suspend fun register(email: String, password: String) = withContext(Dispatchers.IO) { client.register(email, password) }

    suspend fun verifyEmail(email: String, code: String) = withContext(Dispatchers.IO) { client.verifyEmail(email, code) }

    suspend fun telegramLoginStart(): TgLoginStartData = withContext(Dispatchers.IO) { client.startTelegramLogin() }

    /** The account's status, or null when it cannot be loaded. */
    suspend fun accountStatus(): UserStatusData? = withContext(Dispatchers.IO) { runCatching { client.fetchStatus() }.getOrNull() }

    /** Imports the servers of the account's subscription; throws [NoSubscriptionException] when it has none. */
    suspend fun syncSubscription(): SyncResult {
        val status = withContext(Dispatchers.IO) { client.fetchStatus() }
        val url = status?.subscription?.subscriptionLinks?.preferredUrl() ?: throw NoSubscriptionException()
        store.put(AuthStore.KEY_SUBSCRIPTION_URL, url)
        store.put(AuthStore.KEY_SUBSCRIPTION_ID, status.subscription.id?.toString())
        val settings = SettingsManager(appContext)
        val fallbackName = status.subscription.planName ?: Strings.current().defaultSubscriptionName()
        val parsed = ClipboardParser.parse(appContext as Application, url, "", "", fallbackName, settings.subUserAgent, settings.subUpdateTimeout)
        val repository = ProfileRepository(AppDatabase.getInstance(appContext))
        return when (parsed) {
            // The account's subscription is stored once: a later sync replaces its servers.
            is ClipboardParser.ParseResult.Subscription -> {
                val stored = repository.getAllSubscriptions().firstOrNull { it.url == url }
                if (stored == null) {
                    repository.addSubscription(parsed.subscription, parsed.profiles)
                } else {
                    repository.replaceSubscriptionProfiles(stored.id, parsed.profiles)
                    repository.updateSubscription(parsed.subscription.copy(id = stored.id))
                }
                SyncResult(parsed.profiles.size)
            }
            is ClipboardParser.ParseResult.Profiles -> SyncResult(parsed.profiles.size.also { repository.addProfiles(parsed.profiles) })
            null -> throw IOException("No servers in the subscription")
        }
    }
}
