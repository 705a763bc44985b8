// Alias layer: the names under which the first commit calls the Modifier factories of
// androidx.compose.ui and foundation (materializeModifier, background, border, clip, alpha,
// padding, drawBehind, graphicsLayer, statusBarsPadding, weight, checkScrollableContainerConstraints)
// and the shapes; each hands on to it.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

private fun shape(s: Shape) = Wraps.unwrap(s) as Shape
private fun brush(b: Any) = Wraps.unwrap(b) as Brush

object ModifierUtils {
    /** foundation's `checkScrollableContainerConstraints(constraints, orientation)`. */
    @JvmStatic fun checkScrollConstraints(constraints: Long, orientation: androidx.compose.foundation.gestures.Orientation) =
        androidx.compose.foundation.checkScrollableContainerConstraints(androidx.compose.ui.unit.Constraints(constraints), orientation)

    /** `materializeModifier(composer, modifier)`. */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        Modifier(LibraryBridge.materializeModifier(composer, Modifier.of(modifier)))

    /** `background(color, shape)`. */
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: Shape) =
        Modifier.of(m).background(color(color), shape(shape)).alias()

    /** `padding(horizontal, vertical)`, `clip(shape)` and `padding(start, top, end, bottom)` (mask bits 1, 2, 4, 8 the zero defaults), as WizardStepperKt calls them. */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = Modifier.of(m).padding(horizontal.dp, vertical.dp).alias()
    @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: Shape) = Modifier.of(m).clip(shape(shape)).alias()
    @JvmStatic fun paddingWithDefaults(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)

    /** `background(brush, shape, alpha)`; mask bit 4 takes alpha's default. */
    @JvmStatic fun backgroundBrush(m: androidx.compose.ui.Modifier, brush: Any, shape: Shape, mask: Int) =
        Modifier.of(m).background(brush(brush), shape(shape)).alias()

    @JvmStatic fun D(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = materialize(composer, modifier)

    /** `background(brush, shape, alpha)`; mask bits 2 and 4 take shape's and alpha's defaults. */
    @JvmStatic fun g(m: androidx.compose.ui.Modifier, brush: Any, shape: Shape?, mask: Int) =
        Modifier.of(m).background(brush(brush), if (mask and 2 != 0 || shape == null) RectangleShape else shape(shape)).alias()

    @JvmStatic fun h(m: androidx.compose.ui.Modifier, color: Long, shape: Shape) = background(m, color, shape)
}

/** A `RoundedCornerShape` / `CircleShape` under the tree's name. */
class CornerShape(@JvmField val real: Shape) : Shape by real, Wraps, unnamed.Shape, RoundedShape {
    override fun real(): Any = real
}

object Shapes {
    @JvmField val circle = CornerShape(CircleShape)
    @JvmField val rectangle = CornerShape(androidx.compose.ui.graphics.RectangleShape)
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

object GraphicsLayers {
    @JvmField val rectangleShape = RectangleShape
    @JvmStatic fun alpha(m: androidx.compose.ui.Modifier, alpha: Float) = Modifier.of(m).alpha(alpha).alias()
}

object Borders {
    @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Shape) =
        Modifier.of(m).border(width.dp, color(color), shape(shape)).alias()

    @JvmStatic fun borderBrush(m: androidx.compose.ui.Modifier, width: Float, brush: Any, shape: Shape) =
        Modifier.of(m).border(width.dp, brush(brush), shape(shape)).alias()
}

object DrawModifiers {
    /** `drawBehind(onDraw)`: [onDraw] gets the draw scope under the tree's name. */
    @JvmStatic fun drawBehind(m: androidx.compose.ui.Modifier, onDraw: DrawBlock) =
        Modifier.of(m).drawBehind { onDraw.invoke(DrawScope(this)) }.alias()

    /** `drawBehind(onDraw)`, the block a plain Function1. */
    @JvmStatic fun A(m: androidx.compose.ui.Modifier, onDraw: Function1<Any?, Any?>) =
        Modifier.of(m).drawBehind { onDraw.invoke(DrawScope(this)) }.alias()
}

object ComposeUtils {
    @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: Shape) = Modifier.of(m).clip(shape(shape)).alias()

    /** `padding(horizontal, vertical)`. */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
        Modifier.of(m).padding(horizontal.dp, vertical.dp).alias()

    /** `LaunchedEffect(key, block)`, the composer first. */
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, block: SuspendFunction2, key: Any?) =
        LibraryBridge.launchedEffect(composer, block, key)

    /** `SideEffect(effect)`. */
    @JvmStatic fun sideEffect(effect: Lambda0, composer: androidx.compose.runtime.Composer) = LibraryBridge.sideEffect(effect, composer)

    /** `onGloballyPositioned(onPositioned)`: [onPositioned] gets the layout's coordinates. */
    @JvmStatic fun withStateCallback(m: androidx.compose.ui.Modifier, onPositioned: Lambda1) =
        Modifier.of(m).onGloballyPositioned { onPositioned.invoke(it) }.alias()
}

/** `Function1` as a draw block. */
interface DrawBlock : Function1<Any?, Any?>

/** `Function2` (a suspend block takes the continuation as its second argument). */
interface SuspendFunction2 : Function2<Any?, Any?, Any?>, Slot

/** The shapes the settings menu takes, under the tree's name. */
object ShapeStyles {
    /** `RectangleShape`. */
    val screen = RectangleShape
}

/** `graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)`: the content drawn through one offscreen layer. */
fun androidx.compose.ui.Modifier.layered() =
    graphicsLayer(compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen)

/** `statusBarsPadding()`. */
fun androidx.compose.ui.Modifier.applyEdgeInsets() = statusBarsPadding()

/** `materializeModifier` under its minified holder's name. */
object d81 {
    @JvmStatic fun D(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        LibraryBridge.materializeModifier(composer, Modifier.of(modifier)).alias()
}

/** `RowScope.weight(weight)` (fill) under its minified holder's name. */
class ci2(@JvmField val real: RowScope) : RowScope by real {
    companion object {
        @JvmStatic fun a(m: androidx.compose.ui.Modifier, weight: Float) =
            with(LibraryBridge.rowScopeInstance() as RowScope) { Modifier.of(m).weight(weight, true) }.alias()
    }
}


/** `LayoutWeightElement(weight, fill)`: the empty modifier with that weight in its row. */
class yc1(weight: Float, fill: Boolean) :
    Modifier(with(LibraryBridge.rowScopeInstance() as RowScope) { androidx.compose.ui.Modifier.weight(weight, fill) })

/** `background(color, shape)` and `materializeModifier`, as the main screen names them. */
object ModifierKit {
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        ModifierUtils.background(m, color, shape)
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
}
