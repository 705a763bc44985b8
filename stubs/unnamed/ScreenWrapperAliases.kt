// Alias layer: R8-merged holders of unrelated library members under minified names, as
// ScreenContentLambda (and the lowered settings rows) call them: foundation's SizeKt (xr2),
// Alignment.Companion (of0), BoxKt (mo), ComposedModifierKt (d81), ComposeUiNode.Companion (k00),
// Updater (xq), RecomposeScopeImplKt (nt0), Composer.Empty (r00), BoxScopeInstance (ro),
// OnGloballyPositionedModifierKt (vd0) and Box with an alignment (e81); each hands on to it.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object xr2 {
    /** `Modifier.fillMaxSize()`. */
    @JvmField val c = Modifier(androidx.compose.ui.Modifier.fillMaxSize())
}

object of0 {
    @JvmField val b = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
}

object mo {
    /** `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
    @JvmStatic fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        BoxFunctions.boxMeasurePolicy(alignment, propagateMinConstraints)
}

object d81 {
    /** `materializeModifier(composer, modifier)`. */
    @JvmStatic fun D(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
}

/** ComposeUiNode.Companion: b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash, g the hook. */
object k00 {
    @JvmField val b = NodeSetters.constructor
    @JvmField val c = NodeSetters.setModifier
    @JvmField val d = NodeSetters.setLocalMap
    @JvmField val e = NodeSetters.setMeasurePolicy
    @JvmField val f = NodeSetters.setKeyHash
    @JvmField val g = NodeSetters.keyHashHook
}

object xq {
    /** `Updater.set(keyHash, setKeyHash)` then `Updater.reconcile(hook)`. */
    @JvmStatic fun v(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        hookComposer: androidx.compose.runtime.Composer, hook: Function1<*, *>) =
        NodeHelpers.setKeyHashAndApply(keyHash, composer, setKeyHash, hookComposer, hook)
}

object nt0 {
    /** `updateChangedFlags(flags)`. */
    @JvmStatic fun K(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}

object r00 {
    /** `Composer.Empty`. */
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

object ro {
    @JvmField val a = BoxScopeInstance.INSTANCE
}

/** `Function1`, as the lowered code types its modifier and list blocks. */
interface ix0 : Function1<Any?, Any?>

object vd0 {
    /** `onGloballyPositioned(onPositioned)`. */
    @JvmStatic fun E(m: androidx.compose.ui.Modifier, onPositioned: ix0) =
        Modifier.of(m).onGloballyPositioned { onPositioned.invoke(it as LayoutCoordinates) }.alias()
}

/** An Alignment, as the box restart of ScreenContentLambda types it. */
typealias e33 = androidx.compose.ui.Alignment

object e81 {
    /** `Box(modifier, contentAlignment, content)`, restarted with the composer. */
    @JvmStatic fun e(m: androidx.compose.ui.Modifier, alignment: e33, content: ComposableLambda2, composer: androidx.compose.runtime.Composer, changed: Int) =
        composing(composer) { Box(Modifier.of(m), Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) { content.invoke(this, ComposerAdapter.wrap(androidx.compose.runtime.currentComposer), 0) } }
}

/** A composable lambda (ComposableLambdaImpl), as ScreenContentLambda types its content. */
typealias xy = ComposableLambda2

object dq0 {
    /** The glass (haze) settings' local. */
    @JvmField val a = LocalHazeSettings
}
