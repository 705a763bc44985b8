// Alias layer: the names under which the server wizard's steps (servers/*StepKt, WizardStepperKt,
// TariffCardKt) call foundation's padding, clip, shapes and column alignment, material3's Icon,
// Text and progress indicators, painterResource, animate*AsState and Color; each hands on to it.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** `padding(start, top, end, bottom)` (mask bits 1, 2, 4, 8 take the zero defaults) and `clip(shape)`. */
object ModifierExtensions {
    @JvmStatic fun paddingDefault(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)
    @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) =
        Modifier.of(m).clip(Wraps.unwrap(shape) as androidx.compose.ui.graphics.Shape).alias()
}

/** ColumnScope's `align(alignment)` element. */
class HorizontalAlignModifier(alignment: HorizontalAlignment) : Modifier(
    with(LibraryBridge.columnScopeInstance() as ColumnScope) {
        androidx.compose.ui.Modifier.align(Wraps.unwrap(alignment) as androidx.compose.ui.Alignment.Horizontal)
    })

object RoundedCornerShapes {
    @JvmStatic fun roundedCornerShape(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

/** `RoundedCornerShape(radius)`, as TariffCardKt and the referral card name its holder. */
object TextIndentFactory {
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
    @JvmStatic fun roundedCorner(radius: Float) = Shapes.rounded(radius)
    @JvmStatic fun roundedCorners(radius: Float) = rounded(radius)
}

object CircleShapes {
    @JvmField val circle = CornerShape(CircleShape)
}

object RectangleShapes {
    @JvmField val rectangle = BasicShapes.o
}

object ProgressIndicatorsKt {
    /** material3's indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`. */
    @JvmStatic @Composable
    fun circular(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) =
        androidx.compose.material3.CircularProgressIndicator(Modifier.of(modifier), color(color), strokeWidth.dp,
            color(trackColor), listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap])

    /** material3's `LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize)`. */
    @JvmStatic @Composable
    fun linear(progress: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) =
        androidx.compose.material3.LinearProgressIndicator({ (progress.invoke() as Number).toFloat() }, Modifier.of(modifier),
            color(color), color(trackColor), listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap], gapSize.dp)
}

/** material3's `Icon(painter, contentDescription, modifier, tint)`. */
object Icons {
    @JvmStatic @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = androidx.compose.ui.graphics.Color.Unspecified.packed()) =
        IconComposables.icon(painter, contentDescription, modifier, tint)
}

/** material3's IconKt: `Icon(painter, contentDescription, modifier, tint)`. */
object IconKt {
    @JvmStatic @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = androidx.compose.ui.graphics.Color.Unspecified.packed()) =
        IconComposables.icon(painter, contentDescription, modifier, tint)
}

object PainterResourcesKt {
    @JvmStatic @Composable
    fun painterResource(id: Int) = Painter(androidx.compose.ui.res.painterResource(id))
}

/** material3's `Text`, as the setup steps name its holder. */
object Texts {
    /** material3's `Text`, as the setup steps name its holder (see TextHelper.text). */
    @JvmStatic fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontStack?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

/** A packed colour as the setup steps read an animated one; its companion holds the colour calls they make. */
class Color(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun copyWithAlpha(color: Long, alpha: Float) = ColorAlpha.withAlpha(color, alpha)
        /** The progress bar's track: a neutral grey. */
        @JvmField val neutral = androidx.compose.ui.graphics.Color.Gray.packed()
    }
}

/** A State as SetupProgressStepKt types it: a colour is read as [Color]. */
class State(real: androidx.compose.runtime.State<*>) : StateValue(real) {
    override fun getValue(): Any? = real.value.let { if (it is androidx.compose.ui.graphics.Color) Color(it.packed()) else it }
}

/** `animateColorAsState(targetValue, animationSpec, label)`, as WizardStepperKt names its holder. */
object ColorAnimationKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<*>? = null, label: String = "ColorAnimation") =
        ColorAnimations.animateColor(targetValue, animationSpec, label)
}

/** `animateDpAsState(targetValue, animationSpec, label)`, read as a [Dp]. */
object FloatAnimationKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<*>? = null, label: String = "DpAnimation"): StateValue {
        val state = animateDpAsState(targetValue.dp, (animationSpec ?: androidx.compose.animation.core.spring<androidx.compose.ui.unit.Dp>())
            as AnimationSpec<androidx.compose.ui.unit.Dp>, label)
        return object : StateValue(state) {
            override fun getValue(): Any? = Dp(state.value.value)
        }
    }
}

/** A Dp as WizardStepperKt reads an animated one. */
class Dp(@JvmField val value: Float)

/** RowScope's `weight(weight, fill)` element, as WizardStepperKt names it. */
class LayoutWeight(weight: Float, fill: Boolean) : Modifier(WeightElement(weight, fill).real)
