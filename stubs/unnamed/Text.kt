// Alias layer: the names under which the first commit calls androidx.compose.material3's TextKt
// and foundation's AnimateAsState; each hands on to it.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

object TextHelper {
    /**
     * `Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout)`, as the referral
     * card and the sign-in button's label call it (fontStyle and style dropped).
     */
    @JvmStatic @Composable
    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier? = null, color: Long = androidx.compose.ui.graphics.Color.Unspecified.packed(), fontSize: Long = 0L,
        fontWeight: FontWeightFamily? = null, fontFamily: FontStack? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
    ) = androidx.compose.material3.Text(
        text, Modifier.of(modifier), color = color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight?.real,
        fontFamily = (fontFamily as FontFamily?)?.real, letterSpacing = textUnit(letterSpacing),
        textAlign = Wraps.unwrap(textAlign) as TextAlign?, lineHeight = textUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines = if (minLines <= 0) 1 else minLines,
    )

    /**
     * `Text(text, modifier, color, fontSize, fontStyle, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
     * onTextLayout)` (fontWeight, style and autoSize dropped; the lowered code passes 0 for an
     * unset maxLines, which is Int.MAX_VALUE).
     */
    @JvmStatic @Composable
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier? = null, color: Long = androidx.compose.ui.graphics.Color.Unspecified.packed(), fontSize: Long = 0L,
        fontStyle: Any? = null, fontFamily: FontStack? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
    ) = androidx.compose.material3.Text(
        text, Modifier.of(modifier), color = color(color), fontSize = textUnit(fontSize), fontFamily = (fontFamily as FontFamily?)?.real,
        letterSpacing = textUnit(letterSpacing), textAlign = Wraps.unwrap(textAlign) as TextAlign?,
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines = if (minLines <= 0) 1 else minLines,
    )

    /** The same Text, as WizardStepperKt calls it. */
    @JvmStatic @Composable
    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier? = null, color: Long = androidx.compose.ui.graphics.Color.Unspecified.packed(), fontSize: Long = 0L,
        fontStyle: Any? = null, fontFamily: FontStack? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
    ) = text(text, modifier, color, fontSize, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout)

    /** The same Text, as FlareContainersKt calls it. */
    @JvmStatic @Composable
    fun a(
        text: String, modifier: androidx.compose.ui.Modifier? = null, color: Long = androidx.compose.ui.graphics.Color.Unspecified.packed(), fontSize: Long = 0L,
        fontStyle: Any? = null, fontFamily: FontStack? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
    ) = text(text, modifier, color, fontSize, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout)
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
    @JvmStatic @Composable
    fun a(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontFamily: it0?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any? = null,
    ) = TextHelper.text(text, modifier, color, fontSize, fontStyle, fontFamily as FontStack?, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout)
}

object AnimateFunctions {
    /** `animateFloatAsState(targetValue, animationSpec, label, finishedListener)`; mask bit 2 takes visibilityThreshold's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateFloat(
        targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<*>, label: String, finishedListener: ActionHandler?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = AnimatedFloat(LibraryBridge.animateFloatAsState(targetValue, animationSpec, label, finishedListener, composer, changed, mask or 4) as androidx.compose.runtime.State<Float>)
}
