// Alias layer: the names under which the first commit calls kotlinx.coroutines.flow.Flow; each
// hands on to it.
package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow under the tree's name; [of] wraps a real one. */
interface ProfileFlow<T> : Flow<T> {
    companion object {
        fun <T> of(flow: Flow<T>): ProfileFlow<T> = object : ProfileFlow<T>, Flow<T> by flow {}
    }
}
