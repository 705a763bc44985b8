// Alias layer: the names under which the first commit calls kotlinx.coroutines.Dispatchers; each
// hands on to it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** `Dispatchers.Default` as a launch context. */
object Dispatchers2 {
    @JvmField val DEFAULT_CONTEXT: CoroutineContext = Dispatchers.Default

    /** `Dispatchers.Default` as a dispatcher, as the inlined `Dispatchers.IO` getter reads it first. */
    @JvmField val DEFAULT = CoroutineDispatcher(Dispatchers.Default)
}

/** `Dispatchers.Default`, as the inlined getter reads it. */
object DispatcherHolder {
    @JvmField val DEFAULT = Dispatchers.Default
}
