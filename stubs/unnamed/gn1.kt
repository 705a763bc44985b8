// Alias layer: `gn1` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// launch; ui's graphicsLayer); each member hands on to the real one.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object gn1 {
    /** `launch(context, start, block)` with its defaults mask (see BuildersKt.launch). */
    @JvmStatic fun M(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        BuildersKt.launch(scope, context, start, block, mask)

    /** ui's `graphicsLayer()` with every property at its default (the mask defaults them all). */
    @JvmStatic fun H(m: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): androidx.compose.ui.Modifier =
        ComposeFunctions.graphicsLayer(m, scaleX, scaleY, alpha, translationX, shape, mask)
}
