// Alias layer: the names under which the first commit calls coil3.network.CacheStrategy; each hands on
// to it.
package unnamed

import coil3.network.CacheStrategy

/** `CacheStrategy.DEFAULT`, the one shared default. */
object FetcherDefaults {
    @JvmField val instance: CacheStrategy = CacheStrategy.DEFAULT
}
