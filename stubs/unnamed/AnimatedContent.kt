// Alias layer: the names under which the first commit calls androidx.compose.animation's
// AnimatedContent, its scopes, ContentTransform and the enter/exit transitions; each hands on to it.
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** AnimatedContentTransitionScope, as the transition specs take it. */
interface ContentSwitchScope

/** The same scope where a spec reads the states. */
interface AnyContentSwitch : ContentSwitchScope {
    val targetState: Any?
    val initialState: Any?
}

/** The same scope, as ViewDelegateFunction casts it. */
interface TransitionScope : ContentSwitchScope

/** The one object behind the three scope names: the real transition scope. */
class ContentSwitchAdapter(@JvmField val real: AnimatedContentTransitionScope<*>) : AnyContentSwitch, TransitionScope, Wraps {
    override val targetState get() = real.targetState
    override val initialState get() = real.initialState
    override fun real(): Any = real
}

/** AnimatedContentScope, as the content blocks take it. */
class ComposeScope(@JvmField val real: AnimatedContentScope) : Wraps {
    override fun real(): Any = real
}

/** `TweenSpec`, as the lowered code holds it. */
class TweenAnim(@JvmField val real: TweenSpec<Any?>) : Wraps {
    @Suppress("UNCHECKED_CAST")
    fun <T> spec() = real as FiniteAnimationSpec<T>
    override fun real(): Any = real
}

/** `EnterTransition`; built from a TransitionSet, it is `slideIn` with the set's slide. */
class EnterAnim(@JvmField val real: EnterTransition) : Wraps {
    constructor(set: TransitionSet) : this(set.slide.let { slideIn(it.spec.spec(), it.offset) })

    fun plus(other: EnterAnim) = EnterAnim(real + other.real)
    override fun real(): Any = real
}

/** `ExitTransition`; built from a TransitionSet, it is `slideOut` with the set's slide. */
class ExitAnim(@JvmField val real: ExitTransition) : Wraps {
    constructor(set: TransitionSet) : this(set.slide.let { slideOut(it.spec.spec(), it.offset) })

    fun plus(other: ExitAnim) = ExitAnim(real + other.real)
    override fun real(): Any = real
}

/**
 * `TransitionData(fade, slide, changeSize, scale, ...)` with a default mask. The tree passes only a
 * slide; the other parts take null alone, so none can be dropped unseen.
 */
class TransitionSet(
    fade: Nothing?, @JvmField val slide: SlideSpec, changeSize: Nothing?, scale: Nothing?, effects: Nothing?, mask: Int,
)

/** `Slide(slideOffset, animationSpec)`. */
class SlideSpec(@JvmField val offset: OffsetLambda, @JvmField val spec: TweenAnim)

/**
 * The offset lambdas of `slideInVertically` (kind 1) and `slideOutVertically` (kind 3): the
 * height goes through [offsetY] and comes back as the vertical offset.
 */
class OffsetLambda(@JvmField val kind: Int, @JvmField val offsetY: ActionHandler) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(0, offsetY.invoke(size.height) as Int)
}

/** `ContentTransform`; [sizeTransform] is written by the specs, as `using` does. */
class ContentTransform(@JvmField val enter: EnterAnim, @JvmField val exit: ExitAnim) : Wraps {
    @JvmField var sizeTransform: SizeTransform? = SizeTransform()

    override fun real(): Any = androidx.compose.animation.ContentTransform(enter.real, exit.real, sizeTransform = sizeTransform)
}

object TransitionFactory {
    /** `fadeIn(animationSpec, initialAlpha)`; mask bit 1 takes the spec's default, bit 2 the alpha's. */
    @JvmStatic fun fadeIn(spec: TweenAnim?, mask: Int) =
        EnterAnim(if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec.spec()))

    /** `fadeOut(animationSpec, targetAlpha)`; the mask as in [fadeIn]. */
    @JvmStatic fun fadeOut(spec: TweenAnim?, mask: Int) =
        ExitAnim(if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec.spec()))

    /** The same `fadeIn`, under its other name. */
    @JvmStatic fun fadeInTransition(spec: TweenAnim?, mask: Int) = fadeIn(spec, mask)

    /** The same `fadeOut`, under its other name. */
    @JvmStatic fun fadeOutTransition(spec: TweenAnim?, mask: Int) = fadeOut(spec, mask)

    /** `slideInVertically(initialOffsetY)`. */
    @JvmStatic fun slideInVertically(initialOffsetY: ActionHandler) =
        EnterAnim(slideInVertically { initialOffsetY.invoke(it) as Int })

    /** `slideOutVertically(targetOffsetY)`. */
    @JvmStatic fun slideOutVertically(targetOffsetY: ActionHandler) =
        ExitAnim(slideOutVertically { targetOffsetY.invoke(it) as Int })
}

object ComposableEntities {
    /** `enter togetherWith exit`. */
    @JvmStatic fun togetherWith(enter: EnterAnim, exit: ExitAnim) = ContentTransform(enter, exit)

    /**
     * `SizeTransform(clip, sizeAnimationSpec)`; mask bit 1 takes clip's default (true), bit 2 the
     * spec's. A clip passed explicitly is false: true is the default and is never written.
     */
    @JvmStatic fun defaultSizeTransform(mask: Int) = SizeTransform(clip = mask and 1 != 0)

    /**
     * `AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content)`: the spec gets the scope under the tree's names and its ContentTransform is
     * unwrapped; the content gets the content scope under its name and the composer in the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animatedContent(
        targetState: Any?, modifier: androidx.compose.ui.Modifier? = null, transitionSpec: ActionHandler,
        contentAlignment: Any? = null, label: String = "AnimatedContent", contentKey: ActionHandler? = null, content: Any,
    ) = AnimatedContent(
        targetState, Modifier.of(modifier),
        transitionSpec = { (transitionSpec.invoke(ContentSwitchAdapter(this)) as ContentTransform).real() as androidx.compose.animation.ContentTransform },
        contentAlignment = Wraps.unwrap(contentAlignment) as androidx.compose.ui.Alignment? ?: androidx.compose.ui.Alignment.TopStart,
        label = label,
        contentKey = { contentKey?.invoke(it) ?: it },
    ) { state ->
        (content as ComposableLambda2).invoke(ComposeScope(this), state, currentComposer, 0)
    }
}

/** A content block of `AnimatedContent`: (scope, state, composer, changed). */
interface ComposableContent : Function4<Any?, Any?, Any?, Any?, Any?>

/** `Function4` as the settings sections implement their route content. */
interface QuadFunction : Function4<Any?, Any?, Any?, Any?, Any?>
