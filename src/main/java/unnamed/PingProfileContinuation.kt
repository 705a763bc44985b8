package unnamed

import flare.client.app.data.SettingsManager
import flare.client.app.data.model.PingState
import flare.client.app.data.model.ProfileEntity
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class PingProfileContinuation(
    val profile: ProfileEntity,
    val address: String,
    val settings: SettingsManager,
    val results: ConcurrentHashMap<Long, PingState.Result>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The job ProfileSyncCoroutine launches for one profile. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        try {
            // A missing timeout setting or an unreachable host surfaces here as an exception, not
            // as a result.
            val (rawLatency, message) = PingRepository.ping(profile, address, settings.pingTimeout)
            val latency = rawLatency.toLong()
            // A negative latency from the ping marks the result as failed while keeping the
            // message.
            val result = PingState.Result(latency, latency < 0L, message)
            results[profile.id] = result
            PingRepository.storeResult(profile.id, result)
        } catch (e: CancellationException) {
            // A cancelled ping records nothing and stays cancelled.
            throw e
        } catch (e: Exception) {
            // Any other exception still records a failed result under the profile id, so callers never
            // lack an entry.
            val result = PingState.Result(-1L, true, e.message ?: "unknown error")
            results[profile.id] = result
            PingRepository.storeResult(profile.id, result)
        }
    }
}
