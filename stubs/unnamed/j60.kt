// Alias layer: `j60` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// CoroutineScope.isActive here); each member hands on to the real one.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object j60 {
    /** `CoroutineScope.isActive`. */
    @JvmStatic fun k0(scope: CoroutineScope): Boolean = scope.isActive
}
