package unnamed

import android.app.Application
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.PingState
import flare.client.app.data.model.ProfileEntity
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Pings profiles' servers and keeps the latest result of each, which the profile list shows. */
object PingRepository {
    private val _results = MutableStateFlow<Map<Long, PingState.Result>>(emptyMap())
    val results: StateFlow<Map<Long, PingState.Result>> = _results

    /**
     * The time a TCP connect to [profile]'s server takes, in ms, with "ok"; -1 and the reason when it
     * fails within [timeoutMs]. [address] is the test URL a ping through the proxy would fetch.
     */
    fun ping(profile: ProfileEntity, address: String, timeoutMs: Int): kotlin.Pair<Long, String> {
        val outbound = JSONObject(profile.configJson)
        val started = System.nanoTime()
        return try {
            Socket().use { it.connect(InetSocketAddress(outbound.getString("server"), outbound.getInt("server_port")), timeoutMs) }
            maxOf(1L, (System.nanoTime() - started) / 1_000_000) to "ok"
        } catch (e: Exception) {
            -1L to (e.message ?: e.javaClass.simpleName)
        }
    }

    fun storeResult(id: Long, result: PingState.Result) = _results.update { it + (id to result) }
}

/** The map that ping all's results go to (ProfileSyncCoroutine id 1's jobs fill it and [PingRepository]). */
class PingResultCollector(val results: ConcurrentHashMap<*, *>, continuation: Continuation<*>?)

object PingTester {
    /**
     * Pings every profile of [profiles] at once: ProfileSyncCoroutine id 1 launches one IO job each
     * (PingProfileContinuation, which times out after the setting's ping timeout), and this returns
     * when all have ended.
     */
    suspend fun pingAll(app: Application, profiles: List<*>, url: String, timeoutMs: Int, collector: PingResultCollector) = coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            ProfileSyncCoroutine(profiles, url, SettingsManager(app), collector.results, null, 1).invoke(ScopeOf(this), Continuation2.of(c))
        }
    }
}
