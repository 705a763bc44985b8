// Alias layer: the names under which the first commit calls kotlinx.coroutines' BufferedChannel (its
// undelivered-element handler and the select instance it reads the context of); each hands on to it.
package unnamed

import kotlin.coroutines.CoroutineContext

/** The channel as its undelivered-element cancel handler reads it: [target] is `onUndeliveredElement`. */
class ProfileHolder(@JvmField val target: Function1<Any?, Unit>?)

/** `SelectInstance`, read for its `context`. */
interface ViewHost {
    fun getContext(): CoroutineContext
}

/** A `CoroutineContext` under the tree's name. */
interface ScopeOwner : CoroutineContext

/** The channel's marker for "no element was received", which the cancel handler skips. */
object Markers {
    @JvmField val NONE: Any = object {
        override fun toString() = "NO_RECEIVE_RESULT"
    }
}

