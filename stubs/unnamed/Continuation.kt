// Alias layer: the names under which the first commit calls kotlin.coroutines.Continuation; each
// hands on to it.
package unnamed

import kotlin.coroutines.Continuation

/** A continuation under the tree's name (the Java bodies' [unnamed.Continuation] too); [of] wraps a real one. */
interface Continuation2 : unnamed.Continuation {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Continuation<*>): Continuation2 =
            object : Continuation2, Continuation<Any?> by (continuation as Continuation<Any?>) {}
    }
}

/** The marker a suspending call returns when it suspended. */
object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
