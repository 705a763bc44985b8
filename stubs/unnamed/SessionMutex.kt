// Alias layer: the names under which the first commit calls the runtime's SessionMutex.Session
// (cp2) and the holder `tz0` (CoroutineContext.job; TextLayoutResult.getBidiRunDirection); each
// hands on to the real one.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/** A session: the [a] job that runs it and its value [b]. */
class cp2(@JvmField val a: Job, @JvmField val b: Any?)

object tz0 {
    @JvmStatic fun J(context: CoroutineContext): Job = context.job

    @JvmStatic fun M(layout: a43, offset: Int) = layout.getBidiRunDirection(offset)
}
