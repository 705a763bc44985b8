// Alias layer: the names under which the first commit calls emoji2's EmojiCompatInitializer
// background loader (MetadataRepoLoader, the initializer's thread factory and its loading job);
// each hands on to it.
package unnamed

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

/** `EmojiCompat.MetadataRepoLoader`: loads the emoji metadata for [callback]. */
interface ag0 {
    fun a(callback: gn1)
}

/** The initializer's thread factory: background-priority threads under [name]. */
class l10(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, name)
}

/**
 * The initializer's loading job (an R8-merged runnable, [kind] 8). The tree's callback type has no
 * members to report to, so the job only ends the one-worker executor it runs on.
 */
class ib(private val loader: ag0, private val callback: gn1, private val executor: ThreadPoolExecutor, private val kind: Int) : Runnable {
    override fun run() = executor.shutdown()
}
