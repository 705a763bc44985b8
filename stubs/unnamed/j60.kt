// Alias layer: `j60` is an R8-merged holder of unrelated library functions (kotlinx.coroutines'
// CoroutineScope.isActive and coroutineScope, Color's compositeOver, ui's onFocusChanged here); each member hands on
// to the real one.
package unnamed

import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.compositeOver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object j60 {
    /** `CoroutineScope.isActive`. */
    @JvmStatic fun k0(scope: CoroutineScope): Boolean = scope.isActive

    /** `foreground.compositeOver(background)`, packed Colors. */
    @JvmStatic fun V(foreground: Long, background: Long) = color(foreground).compositeOver(color(background)).packed()

    /** `onFocusChanged(onFocusChanged)`: the callback gets the state under the tree's name. */
    @JvmStatic fun u0(m: androidx.compose.ui.Modifier, onFocusChanged: ix0) =
        Modifier.of(m).onFocusChanged { onFocusChanged.invoke(ts0(it)) }.alias()

    /** `coroutineScope(block)`, called with its continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun X(block: suspend CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope(block) } as Function1<Any?, Any?>).invoke(continuation)

    /** `StateFlow.value`: the animation scale now. */
    @JvmStatic fun p(flow: kotlinx.coroutines.flow.StateFlow<Float>): Float = flow.value
}
