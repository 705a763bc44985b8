// Alias layer: the names under which the first commit calls androidx.compose.animation(-core):
// tween, infiniteRepeatable, the easings, animateColorAsState and the infinite transition; and
// foundation's clickable, kotlin.io's closeFinally and ui's requireLayoutNode, which share a holder
// with them. Each hands on to it.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
    @JvmField val linear: Easing = LinearEasing
}

object RepeatBehavior {
    @JvmField val Restart = RepeatMode.Restart
    @JvmField val Reverse = RepeatMode.Reverse
}

object AnimationSpecs {
    /** Compose UI's `requireLayoutNode()` of a node, as the copied LayoutBoundsNode reads it. */
    @JvmStatic fun requireLayoutNode(node: androidx.compose.ui.Modifier.Node) = layoutNodeInfo(node)

    /** kotlinx's marker (internal there) of a lock that its owner already holds. */
    @JvmField val LOCKED_BY_OWNER: Any = object { override fun toString() = "ALREADY_LOCKED_BY_OWNER" }

    /** Compose UI's `addLayoutNodeChildren`, on the chain the tree's node type has: pushes [node]'s chain onto [stack]. */
    @JvmStatic fun pushChildren(stack: RequestList, node: LayoutNode) {
        var child = node.`getChild$ui`()
        while (child != null) {
            stack.add(child)
            child = child.`getChild$ui`()
        }
    }

    /** `MutableVector.pop` on a possibly absent stack: its last node, removed, or null when there is none. */
    @JvmStatic fun pullNext(stack: RequestList?): LayoutNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as LayoutNode
    /** foundation's MagnifierSpring: a spring that settles within 0.01 px of its Offset target. */
    @JvmField val defaultSpec: AnimationSpec<androidx.compose.ui.geometry.Offset> =
        androidx.compose.animation.core.spring(visibilityThreshold = androidx.compose.ui.geometry.Offset(0.01f, 0.01f))

    /** kotlin.io's `closeFinally`, merged into this holder: closes, keeping [cause] as the error thrown. */
    @JvmStatic fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = when {
        closeable == null -> Unit
        cause == null -> closeable.close()
        else -> try { closeable.close() } catch (closeError: Throwable) { cause.addSuppressed(closeError) }
    }

    /** `tween(durationMillis, delayMillis, easing)`; mask bits 2 and 4 take the defaults. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int) = tween<Any?>(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** The same `tween`, as the transitions take it. */
    @JvmStatic fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int) =
        TweenAnim(tween(durationMillis, delayMillis, easing, mask))

    /** `enter togetherWith exit`, under its other name. */
    @JvmStatic fun combine(enter: EnterAnim, exit: ExitAnim) = ComposableEntities.togetherWith(enter, exit)

    /** `infiniteRepeatable(animation, repeatMode)`; mask bit 4 takes the default start offset. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun repeating(animation: AnimationSpec<*>, repeatMode: RepeatMode, mask: Int) =
        infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>, repeatMode)

    /**
     * `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)`, the role
     * dropped; mask bits 4, 8, 16 take the defaults of enabled, label and role.
     */
    @JvmStatic fun clickable(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, mask: Int,
    ): Modifier = Modifier.of(modifier).clickable(
        Wraps.unwrap(interactionSource) as MutableInteractionSource?, indication,
        if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else onClickLabel,
        null,
    ) { onClick.invoke() }.alias()

    /** `clickable(enabled, onClickLabel, role, onClick)`; mask bits 1 and 2 take enabled's (true) and the label's defaults. */
    @JvmStatic fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, mask: Int) =
        Modifier.of(modifier).clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel) { onClick.invoke() }.alias()

    /** The same `clickable`, under its other name. */
    @JvmStatic fun clickableWithSource(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, mask: Int,
    ) = clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask)
}

object ColorAnimations {
    /** `animateColorAsState(targetValue, animationSpec, label)`, read as the progress step's [State]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<*>? = null, label: String = "ColorAnimation") =
        unnamed.State(animateColorAsState(color(targetValue), (animationSpec ?: androidx.compose.animation.core.spring<Color>()) as AnimationSpec<Color>, label))

    /** `animateColorAsState(targetValue, animationSpec, label)`, the finished listener dropped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateColor(targetValue: Long, animationSpec: AnimationSpec<*>?, label: String = "ColorAnimation") =
        StateValue(animateColorAsState(color(targetValue), animationSpec as AnimationSpec<Color>, label))
}

/** `rememberInfiniteTransition` and `InfiniteTransition.animateFloat`. */
object CollectionsKt {
    /** kotlin.collections' `throwIndexOverflow()`. */
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic @Composable
    fun rememberTransition(label: String) = rememberInfiniteTransition(label)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation") =
        AnimatedFloat(transition.animateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label))
}

/** EasingKt under its minified name: [d] is LinearEasing. */
object df0 {
    @JvmField val d: Easing = LinearEasing
}
