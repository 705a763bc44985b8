// Alias layer: `z83` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// delay here); each member hands on to the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object z83 {
    /** `delay(timeMillis)` called with its continuation: COROUTINE_SUSPENDED or its result. */
    @JvmStatic fun r(timeMillis: Long, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { delay(timeMillis) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
