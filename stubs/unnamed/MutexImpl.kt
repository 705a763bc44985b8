// Alias layer: the names under which the first commit calls kotlinx.coroutines' MutexImpl (its
// owner field and the waiter a cancelled lock hands back) and the CoroutineContext its cancel
// handlers get; each hands on to it.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/** The coroutine context a cancel handler gets. */
interface JobContext : kotlin.coroutines.CoroutineContext

/** A mutex (the library's MutexImpl is internal): [owner] as its field updater sets it, [unlock] on the real one. */
class MutexLock(@JvmField val real: Mutex = Mutex()) {
    @Volatile @JvmField var owner: Any? = null

    fun unlock(owner: Any?) = real.unlock(owner)

    companion object {
        @JvmField val OWNER: AtomicReferenceFieldUpdater<MutexLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock::class.java, Any::class.java, "owner")
    }
}

/** A waiter of the mutex and the [owner] it locks for. */
class LockWaiter(@JvmField val owner: Any?)
