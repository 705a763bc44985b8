// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.painter's
// Painter and PainterResources_androidKt; each hands on to it.
package unnamed

import androidx.compose.runtime.Composable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A real painter under the tree's name (`Painter.$stable` is the one the Compose compiler makes). */
open class Painter(@JvmField val real: androidx.compose.ui.graphics.painter.Painter) : Wraps, PainterRef {
    override fun real(): Any = real
}

object PainterResources {
    @JvmStatic @Composable
    fun painterResource(id: Int) = Painter(androidx.compose.ui.res.painterResource(id))

    @JvmStatic @Composable
    fun load(id: Int) = ImagePainter(androidx.compose.ui.res.painterResource(id))
}

/** The painter as FlareRingButtonKt names it. */
/** The painter as FlareInputFieldsKt names it. */
open class ImagePainter(real: androidx.compose.ui.graphics.painter.Painter) : Painter(real)

class IconPainter(real: androidx.compose.ui.graphics.painter.Painter) : ImagePainter(real)

object PainterLoader {
    @JvmStatic @Composable
    fun load(id: Int) = IconPainter(androidx.compose.ui.res.painterResource(id))
}

/** A painter under its minified name. */
class x22(real: androidx.compose.ui.graphics.painter.Painter) : Painter(real)

/** `painterResource(id)` under its minified holder's name. */
object jm1 {
    @JvmStatic @Composable
    fun M(id: Int) = x22(androidx.compose.ui.res.painterResource(id))

    /** kotlinx.coroutines' `supervisorScope(block)` called with its continuation (jm1 is an R8-merged holder). */
    @JvmStatic fun Y(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { kotlinx.coroutines.supervisorScope(block) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
