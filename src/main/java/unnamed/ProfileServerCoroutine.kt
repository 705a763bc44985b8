package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What ProfileSyncCoroutine id 0 is handed (a profile's config, a server entry, its callbacks and an
 * action) and the first of the two jobs it launches. Only their names are used: no member is
 * called, and nothing in the app starts id 0.
 */
interface ProfileConfig

interface ServerEntry

interface ServerCallbacks

/** Kind 3 of the merged lambda: the server job for one profile; it has no body. */
class ProfileServerCoroutine(
    val config: ProfileConfig,
    val entry: ServerEntry,
    val callbacks: ServerCallbacks,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
