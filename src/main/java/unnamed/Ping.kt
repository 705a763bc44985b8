package unnamed

import android.app.Application
import flare.client.app.data.model.PingState
import flare.client.app.data.model.ProfileEntity
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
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

/** Hands each ping result to the map it was given and to [PingRepository]. */
class PingResultCollector(private val results: ConcurrentHashMap<*, *>, continuation: Continuation<*>?) {
    @Suppress("UNCHECKED_CAST")
    fun collect(profile: ProfileEntity, result: PingState.Result) {
        (results as ConcurrentHashMap<Long, PingState.Result>)[profile.id] = result
        PingRepository.storeResult(profile.id, result)
    }
}

object PingTester {
    /** Pings every profile of [profiles] at once, each result to [collector] as it comes. */
    suspend fun pingAll(app: Application, profiles: List<*>, url: String, timeoutMs: Int, collector: PingResultCollector) = coroutineScope {
        profiles.filterIsInstance<ProfileEntity>().map { profile ->
            async(Dispatchers.IO) {
                val (latency, message) = PingRepository.ping(profile, url, timeoutMs)
                collector.collect(profile, PingState.Result(latency, latency < 0, message))
            }
        }.awaitAll()
    }
}
