// Alias layer: the names under which the first commit calls androidx.compose.material3's TextKt
// and foundation's AnimateAsState; each hands on to it.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextHelper {
    /**
     * material3's `Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
     * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
     * onTextLayout, style)` as the lowered code calls it: autoSize, fontStyle and style are not
     * passed, and [defaults] is Text's own mask, so a set bit gives that parameter Text's default
     * (what is passed for it then is only a placeholder).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontStack?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(param: Int) = defaults and (1 shl param) == 0
        composeWith(composer) {
            androidx.compose.material3.Text(
                text, if (given(1)) Modifier.of(modifier) else androidx.compose.ui.Modifier,
                color = if (given(2)) color(color) else androidx.compose.ui.graphics.Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) Wraps.unwrap(fontWeight) as FontWeight? else null,
                fontFamily = if (given(7)) (fontFamily as FontFamily?)?.real else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10)) Wraps.unwrap(textAlign) as TextAlign? else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (!given(12)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = !given(13) || softWrap,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
            )
        }
    }

    /** The same Text, as the referral card, the sign-in button's label and WizardStepperKt call it. */
    @JvmStatic fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontStack?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)

    /** The same Text, as FlareContainersKt calls it. */
    @JvmStatic fun a(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontStack?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object AnimateAsState {
    /** `animateFloatAsState(targetValue, animationSpec, label, finishedListener)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<*>? = null, label: String = "FloatAnimation", finishedListener: Any? = null) =
        StateValue(animateFloatAsState(targetValue, (animationSpec ?: spring<Float>()) as AnimationSpec<Float>, label = label))
}

/** `Text(...)` under its minified holder's name (see TextHelper.text); the font family as the minified code types it. */
object x33 {
    @JvmStatic fun a(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: it0?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily as FontStack?, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object AnimateFunctions {
    /** `animateFloatAsState(targetValue, animationSpec, label, finishedListener)`; mask bit 2 takes visibilityThreshold's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateFloat(
        targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<*>, label: String, finishedListener: ActionHandler?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = AnimatedFloat(LibraryBridge.animateFloatAsState(targetValue, animationSpec, label, finishedListener, composer, changed, mask or 4) as androidx.compose.runtime.State<Float>)
}
