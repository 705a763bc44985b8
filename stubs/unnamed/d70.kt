// Alias layer: the names under which the first commit calls kotlinx.coroutines.Dispatchers (`d70`
// holds the IO dispatcher); each hands on to it.
package unnamed

import kotlinx.coroutines.Dispatchers

object d70 {
    /** `Dispatchers.IO`. */
    @JvmField val a = Dispatchers.IO
}
