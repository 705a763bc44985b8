/*
 * Keeps the account status in a process-wide StateFlow for observers. ensureLoaded fetches only
 * until one fetch succeeds, refresh always fetches again, and clear empties the cache so the next
 * ensureLoaded fetches once more.
 */
package flare.client.app.auth

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AccountStatusStore {
    private val _status = MutableStateFlow<UserStatusData?>(null)
    val status: StateFlow<UserStatusData?> = _status
    @Volatile
    private var loadedOnce = false

    fun getCached(): UserStatusData? = _status.value
    fun clear() { _status.value = null; loadedOnce = false }

    suspend fun ensureLoaded(context: Context) {
        if (!loadedOnce) refresh(context)
    }

    /**
     * A null result keeps the previous status and leaves loadedOnce unset, so ensureLoaded tries
     * again later.
     */
    suspend fun refresh(context: Context): UserStatusData? {
        val repo = AuthRepository(context.applicationContext)
        val data = repo.accountStatus()
        if (data != null) {
            _status.value = data
            loadedOnce = true
        }
        return data
    }
}
