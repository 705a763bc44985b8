// Alias layer: the names under which the first commit calls an R8-merged holder of Compose
// functions (LaunchedEffect, DisposableEffect, the composition's coroutine scope, padding); each
// hands on to the real one.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object UiEffects {
    /** `LaunchedEffect(key, block)`, the composer first. */
    @JvmStatic fun runEffect(composer: androidx.compose.runtime.Composer, block: SuspendFunction2, key: Any?) =
        LibraryBridge.launchedEffect(composer, block, key)

    /** `DisposableEffect(key, effect)`. */
    @JvmStatic fun launchedEffect(key: Any?, effect: ActionHandler, composer: androidx.compose.runtime.Composer) =
        LibraryBridge.disposableEffect(key, effect, composer)

    /** `rememberCoroutineScope()` past the empty-slot test: the composition's scope. */
    @JvmStatic fun rememberScope(composer: androidx.compose.runtime.Composer) =
        CompositionScope(LibraryBridge.createCompositionCoroutineScope(composer))

    /** `padding(horizontal, vertical)`; mask bits 1 and 2 take each one's default (0). */
    @JvmStatic fun withBorder(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int) =
        Modifier.of(m).padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp).alias()

    /** `padding(horizontal, vertical)`. */
    @JvmStatic fun paddingHV(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = gn1.U(m, horizontal, vertical)
}
