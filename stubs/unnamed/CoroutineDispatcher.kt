// Alias layer: the names under which the first commit calls kotlinx.coroutines.CoroutineDispatcher and
// Dispatchers.IO (DefaultIoScheduler, as the inlined Dispatchers.IO getter reads it); each hands on to it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** A dispatcher under the tree's name: dispatches through [real]. */
class CoroutineDispatcher(@JvmField val real: kotlinx.coroutines.CoroutineDispatcher) : kotlinx.coroutines.CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = real.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)
}

/** `Dispatchers.IO`. */
class IoDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
    }
}

/** `Dispatchers.IO`, under the name Coil's default fetcher context takes it by. */
class DefaultDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
    }
}
