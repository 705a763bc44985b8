// Alias layer: `gn1` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// launch and withContext; ui's graphicsLayer and padding modifiers; AndroidView; kotlin.math's roundToLong); each member hands on to the real
// one.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object gn1 {
    /** kotlin.math's `roundToLong`. */
    @JvmStatic fun b0(value: Double) = Math.round(value)
    /** `padding(start, top, end, bottom)`. */
    @JvmStatic fun W(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        Modifier.of(m).padding(start.dp, top.dp, end.dp, bottom.dp).alias()

    /** `padding(horizontal, vertical)`. */
    @JvmStatic fun U(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
        Modifier.of(m).padding(horizontal.dp, vertical.dp).alias()

    /** `launch(context, start, block)` with its defaults mask (see BuildersKt.launch). */
    @JvmStatic fun M(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        BuildersKt.launch(scope, context, start, block, mask)

    /** kotlinx.coroutines' `withContext(context, block)`. */
    suspend fun <T> l0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withContext(context, block)

    /** `graphicsLayer(block)`: [block] gets the scope under the tree's name. */
    @JvmStatic fun F(m: androidx.compose.ui.Modifier, block: ix0) =
        Modifier.of(m).graphicsLayer { block.invoke(GraphicsScope(this)) }.alias()

    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take each side's default (0). */
    @JvmStatic fun X(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Modifier.of(m).padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp).alias()

    /** `AndroidView(factory, modifier, update)`. */
    @JvmStatic @Composable
    fun b(factory: ix0, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, update: ix0? = null) =
        AndroidView({ factory.invoke(it) as android.view.View }, Modifier.of(modifier), { view -> update?.invoke(view) })

    /** ui's `graphicsLayer()` with every property at its default (the mask defaults them all). */
    @JvmStatic fun H(m: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): androidx.compose.ui.Modifier =
        ComposeFunctions.graphicsLayer(m, scaleX, scaleY, alpha, translationX, shape, mask)
}
