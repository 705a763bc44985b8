// Alias layer: the names under which the first commit calls
// androidx.compose.foundation.lazy.LazyListState; each hands on to it.
package unnamed

typealias ProfileSelectionJob = androidx.compose.foundation.lazy.LazyListState

/** The home screen's list state as the screens hand it on (a class, for the Java screens). */
class ProfilesKey(@JvmField val real: androidx.compose.foundation.lazy.LazyListState) : Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is ProfilesKey && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}

object ListStates {
    /** `rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)`; mask bits 1, 2 take the defaults (0). */
    @JvmStatic fun rememberListState(index: Int, offset: Int, composer: androidx.compose.runtime.Composer, mask: Int): ProfilesKey {
        val state = composing(composer) {
            val real = androidx.compose.foundation.lazy.rememberLazyListState(
                if (mask and 1 != 0) 0 else index, if (mask and 2 != 0) 0 else offset)
            androidx.compose.runtime.remember(real) { ProfilesKey(real) }
        }
        return state
    }
}
