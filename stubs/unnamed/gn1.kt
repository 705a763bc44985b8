// Alias layer: `gn1` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// launch here); each member hands on to the real one.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object gn1 {
    /** `launch(context, start, block)` with its defaults mask (see BuildersKt.launch). */
    @JvmStatic fun M(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        BuildersKt.launch(scope, context, start, block, mask)
}
