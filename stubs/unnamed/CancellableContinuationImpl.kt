// Alias layer: the names under which the first commit calls kotlinx.coroutines'
// CancellableContinuationImpl (inside suspendCoroutineUninterceptedOrReturn) and
// kotlin.coroutines' intercepted(); each hands on to them.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/**
 * A continuation resumed once (the library's class is internal): [v] returns the value if it
 * came before, else suspends and [resume] hands the value on to [delegate].
 */
class ct<T>(private val resumeMode: Int, private val delegate: Continuation<T>) {
    private val state = AtomicReference<Any?>(Pending)

    /** `initCancellability()`: nothing cancels the tree's waits from outside. */
    fun x() = Unit

    /** `getResult()`. */
    fun v(): Any? = if (state.compareAndSet(Pending, Suspended)) COROUTINE_SUSPENDED else state.get()

    fun resume(value: T) {
        if (!state.compareAndSet(Pending, value)) delegate.resume(value)
    }

    private object Pending
    private object Suspended
}

object tu0 {
    /** `intercepted()`. */
    @JvmStatic fun <T> X(continuation: Continuation<T>) = continuation.intercepted()
}
