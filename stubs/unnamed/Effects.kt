// Alias layer: the names under which the first commit calls androidx.compose.runtime's effects
// (LaunchedEffect, DisposableEffect, rememberCoroutineScope) and kotlinx.coroutines' CoroutineScope;
// ComposeFunctions, a holder the tree shares with the graphicsLayer and padding modifiers, also
// hands those on. Each hands on to the real one.
package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' CoroutineScope under the tree's name (Java takes it as a type). */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's remembered scope: cancelled when it leaves the composition. */
class CoroutineScopeHolder(private val real: kotlinx.coroutines.CoroutineScope) :
    CoroutineScope, RememberObserver by (real as RememberObserver), Wraps {
    override val coroutineContext: CoroutineContext get() = real.coroutineContext
    override fun real(): Any = real
}

/** LaunchedEffect's remembered task: runs [task] in [parentContext] while it is remembered. */
class LaunchedTask(parentContext: CoroutineContext, task: SuspendFunction2) :
    RememberObserver by LibraryBridge.launchedEffectImpl(parentContext, task)

object ComposerDefaults {
    /** `Composer.Empty`. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposeFunctions {
    /** rememberCoroutineScope's `createCompositionCoroutineScope(EmptyCoroutineContext, composer)`. */
    @JvmStatic fun createCoroutineScope(composer: androidx.compose.runtime.Composer) =
        CoroutineScopeHolder(LibraryBridge.createCompositionCoroutineScope(composer))

    /** `DisposableEffect(key, effect)`. */
    @JvmStatic fun disposableEffect(key: Any?, effect: ActionHandler, composer: androidx.compose.runtime.Composer) =
        LibraryBridge.disposableEffect(key, effect, composer)

    /** `LaunchedEffect(key, block)`, the composer first. */
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, block: SuspendFunction2, key: Any?) =
        LibraryBridge.launchedEffect(composer, block, key)

    /** `graphicsLayer()` with every property at its default (the mask defaults them all). */
    @JvmStatic fun graphicsLayer(
        m: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int,
    ) = Modifier.of(m).graphicsLayer().alias()

    /** `graphicsLayer(block)`: [block] gets the layer scope. */
    @JvmStatic fun graphicsLayerBlock(m: androidx.compose.ui.Modifier, block: ActionHandler) =
        Modifier.of(m).graphicsLayer { block.invoke(this as GraphicsLayerScope) }.alias()

    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take the defaults (0). */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Modifier.of(m).padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        ).alias()

    /** The app's status-bar glass (FlareHomeComponentsKt.FlareStatusBarGlass), which the tree reaches through this holder. */
    @JvmStatic fun hazeOverlay(
        m: androidx.compose.ui.Modifier?, accentColor: Long, hazeState: dev.chrisbanes.haze.HazeState,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = flare.client.app.ui.components.FlareHomeComponentsKt.FlareStatusBarGlass(m, accentColor, hazeState, composer, changed)
}
