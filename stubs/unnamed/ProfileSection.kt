// Alias layer: the names under which ProfileSectionContent calls what it uses of Compose:
// BoxWithConstraintsScope and Constraints, Updater and ComposeUiNode's setters, the Box, Row and
// Column policies and scopes, AnimatedVisibility and its transitions, Text, Spacer, the padding,
// offset, weight, size and graphicsLayer modifiers, Color(argb) and Composer.Empty; each hands on
// to it.
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** `BoxWithConstraintsScope`, as the section's body takes its scope. */
interface ConstraintsScope

/** The real BoxWithConstraintsScope with the density its constraints are measured in. */
class ConstraintsScopeImpl(@JvmField val real: BoxWithConstraintsScope, @JvmField val density: Density) : ConstraintsScope, Wraps {
    val constraints get() = real.constraints

    /** `Modifier.align(alignment)` in this scope. */
    fun align(m: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) =
        with(real) { Modifier.of(m).align(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) }.alias()

    override fun real(): Any = real
    override fun equals(other: Any?) = other is ConstraintsScopeImpl && other.real == real && other.density.real == density.real
    override fun hashCode() = real.hashCode()
}

object ConstraintsMath {
    @JvmStatic fun hasBoundedHeight(constraints: Constraints) = constraints.hasBoundedHeight
    @JvmStatic fun maxHeight(constraints: Constraints) = constraints.maxHeight
}

/** A `Dp`, boxed as a state hands it out: [amount] is its value. */
class DpValue(@JvmField val amount: Float) : Wraps {
    override fun real(): Any = amount.dp
    override fun equals(other: Any?) = other is DpValue && other.amount == amount
    override fun hashCode() = amount.hashCode()
}

/** `Composer.Empty`. */
object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** `Modifier.Companion`, under the section's two names for it. */
object BaseModifier {
    @JvmField val instance: Modifier = ModifierCompanion.INSTANCE
}

object ModifierSource {
    @JvmStatic fun create(): Modifier = ModifierCompanion.INSTANCE
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
}

/** ComposeUiNode.Companion's constructor and setters (see NodeSetters). */
object NodeOps {
    @JvmField val factory = ComposeNodeFactory.constructor
    @JvmField val setPolicy = NodeSetters.setPolicy
    @JvmField val setLocals = NodeSetters.setLocals
    @JvmField val setKeyHash = NodeSetters.setKeyHash
    @JvmField val keyHashUpdate = NodeSetters.keyHashHook
    @JvmField val setModifier = NodeSetters.setModifier

    // As ProfilesScreenContent names them.
    @JvmField val nodeFactory = NodeSetters.constructor
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocalMap = NodeSetters.setLocalMap
    @JvmField val checkNode = NodeSetters.keyHashHook
}

/** `Updater.set` and `reconcile`, and `Spacer(modifier)` merged into the same holder. */
object UiOps {
    @JvmStatic fun update(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) =
        Updaters.set(composer, block, value)

    @JvmStatic fun applyUpdate(composer: androidx.compose.runtime.Composer, block: Function1<*, *>) =
        Updaters.reconcile(composer, block)

    /** `Spacer(modifier)`, the composer first. */
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        LibraryBridge.spacer(composer, Modifier.of(modifier))

    /** The home screen's header bar (the app's own composable, merged into this holder). */
    @JvmStatic fun headerBar(accentArgb: Int, onClick: ClickHandler, modifier: androidx.compose.ui.Modifier,
        state: ConnectionState, composer: androidx.compose.runtime.Composer, changed: Int) =
        flare.client.app.ui.components.HomeHeaderBar(accentArgb, onClick, modifier, state, composer, changed)
}

object NodeKeyHelper {
    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) =
        ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer2, hook)
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        MeasurePolicyAdapter(LibraryBridge.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

/** `BoxScopeInstance`: `align` on a Box's child. */
class BoxAligner private constructor() {
    /** `Modifier.align(alignment)` in a Box. */
    fun align(m: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) =
        with(BoxScopeInstance.INSTANCE) { Modifier.of(m).align(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment) }.alias()

    companion object {
        @JvmField val instance = BoxAligner()
    }
}

/** `ColumnScopeInstance`, the scope of a Column's children. */
object ColumnAligner {
    @JvmField val instance = LibraryBridge.columnScopeInstance() as ColumnScope
}

object RowWeights {
    /** `RowScope.weight(weight)`, filling. */
    @JvmStatic fun weight(m: androidx.compose.ui.Modifier, weight: Float) = RowScopeModifiers.weight(m, weight)
}

object UiKit {
    /** kotlinx.coroutines' `withContext(context, block)`. */
    @JvmStatic suspend fun runIn(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?) =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, 0)

    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take the zero defaults. */
    @JvmStatic fun paddingOf(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)

    /** `padding(horizontal, vertical)`; mask bits 1, 2 take the zero defaults. */
    @JvmStatic fun paddingAxes(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int) =
        LayoutModifiers.symmetricPaddingDefault(m, horizontal, vertical, mask)

    /** `statusBarsPadding()`. */
    @JvmStatic fun insetPadding(m: androidx.compose.ui.Modifier) = Modifier.of(m).statusBarsPadding().alias()

    /**
     * `graphicsLayer(...)` with the real defaults mask: 458751 leaves only bit 16,
     * compositingStrategy, given. The first commit lost that argument; the layer under a haze
     * source is drawn offscreen, so that is what it reads as.
     */
    @JvmStatic fun layer(m: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
        shape: Any?, mask: Int): androidx.compose.ui.Modifier = Modifier.of(m).graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX, scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha, translationX = if (mask and 8 != 0) 0f else translationX,
        compositingStrategy = if (mask and 0x10000 != 0) CompositingStrategy.Auto else CompositingStrategy.Offscreen,
    ).alias()
}

object ValueKit {
    /** `offset(x, y)`; mask bits 1, 2 take the zero defaults. */
    @JvmStatic fun offsetBy(m: androidx.compose.ui.Modifier, x: Float, y: Float, mask: Int) =
        Modifier.of(m).offset((if (mask and 1 != 0) 0f else x).dp, (if (mask and 2 != 0) 0f else y).dp).alias()

    /** `Color(argb)`, packed. */
    @JvmStatic fun indexValue(argb: Int) = ColorUtils.fromArgb(argb)
}

object TextAligns {
    /** `TextAlign.Center`: the first commit lost the constant's name; its one caller centres a message. */
    @JvmStatic fun standard() = TextAlign(3)
}

object TextKit {
    /** `Text(...)` as the lowered code calls it (see TextHelper.text). */
    @JvmStatic fun label(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?,
        fontFamily: FontStack?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object Transitions {
    /** `fadeIn(animationSpec, initialAlpha)`; mask bits 1, 2 take the defaults. */
    @JvmStatic fun fadeEnter(spec: TweenAnim?, mask: Int) = TransitionFactory.fadeIn(spec, mask)

    /** `fadeOut(animationSpec, targetAlpha)`; mask bits 1, 2 take the defaults. */
    @JvmStatic fun fadeExit(spec: TweenAnim?, mask: Int) = TransitionFactory.fadeOut(spec, mask)

    /** `expandVertically(animationSpec, expandFrom, clip, initialHeight)`, with every default (mask 15). */
    @JvmStatic fun growEnter(spec: TweenAnim?, mask: Int) =
        EnterAnim(if (mask and 1 != 0 || spec == null) expandVertically() else expandVertically(spec.spec()))

    /** `shrinkVertically(animationSpec, shrinkTowards, clip, targetHeight)`, with every default (mask 15). */
    @JvmStatic fun shrinkExit(spec: TweenAnim?, mask: Int) =
        ExitAnim(if (mask and 1 != 0 || spec == null) shrinkVertically() else shrinkVertically(spec.spec()))

    /** `scaleIn(animationSpec, initialScale, transformOrigin)`, with every default (mask 7). */
    @JvmStatic fun popEnter(spec: TweenAnim?, mask: Int) =
        EnterAnim(if (mask and 1 != 0 || spec == null) scaleIn() else scaleIn(spec.spec()))

    /** `scaleOut(animationSpec, targetScale, transformOrigin)`, with every default (mask 7). */
    @JvmStatic fun popExit(spec: TweenAnim?, mask: Int) =
        ExitAnim(if (mask and 1 != 0 || spec == null) scaleOut() else scaleOut(spec.spec()))
}

object ComposeKit {
    /** `rememberComposableLambda(key, true, block)` (see ComposableLambdas). */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    /**
     * `AnimatedVisibility(visible, modifier, enter, exit, label, content)`; the defaults mask
     * (bits 2 modifier, 16 label) takes the real defaults.
     */
    @JvmStatic fun animatedVisibility(
        visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: EnterAnim, exit: ExitAnim, label: String?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        AnimatedVisibility(visible, Modifier.of(modifier), enter.real, exit.real,
            if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label, visibilityContent(content))
    }

    /** `ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)`, the mask as above. */
    @JvmStatic fun columnAnimatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: EnterAnim, exit: ExitAnim,
        label: String?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        with(scope) {
            AnimatedVisibility(visible, Modifier.of(modifier), enter.real, exit.real,
                if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label, visibilityContent(content))
        }
    }

    /** The remembered lambda as the content block (scope, composer, changed). */
    private fun visibilityContent(content: Any): @Composable AnimatedVisibilityScope.() -> Unit {
        val block = content as BoxContent
        return { block.invoke(this, currentComposer, 0) }
    }
}

/**
 * Runs [content] in [composer], for a lowered caller that hands its composer to a composable: a
 * composable lambda is, underneath, a function of the composer and the change flags (0: run it).
 */
internal fun composeWith(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
