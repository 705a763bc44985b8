// Alias layer: the names under which the first commit calls the rest of what FlareInputFieldsKt
// uses: TextStyle, KeyboardOptions, SolidColor, focus, and its own names for the layout, size,
// padding, shape, text and colour calls; each hands on to it.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** `Function1` as FlareInputFieldsKt names it. */
interface ValueCallback : Function1<Any?, Any?>

/** `Function1` as SshConfigStepKt names its fields' change callbacks. */
interface ComposeFunction0 : ValueCallback

/** `Modifier.Companion` as FlareInputFieldsKt names it. */
class EmptyModifier private constructor() : Modifier(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** `LayoutWeightElement(weight, fill)`: RowScope's weight. */
class WeightElement(weight: Float, fill: Boolean) :
    Modifier(with(LibraryBridge.rowScopeInstance() as RowScope) { androidx.compose.ui.Modifier.weight(weight, fill) })

object SizeModifiers {
    @JvmField val FILL_MAX_SIZE = Modifier(androidx.compose.ui.Modifier.fillMaxSize())
    @JvmStatic fun fillMaxWidth(m: androidx.compose.ui.Modifier, fraction: Float) = fillWidth(m, fraction)
    @JvmStatic fun fillWidth(m: androidx.compose.ui.Modifier, fraction: Float) = Modifier.of(m).fillMaxWidth(fraction).alias()
    @JvmStatic fun height(m: androidx.compose.ui.Modifier, height: Float) = Modifier.of(m).height(height.dp).alias()
    @JvmStatic fun width(m: androidx.compose.ui.Modifier, width: Float) = Modifier.of(m).width(width.dp).alias()
    @JvmStatic fun size(m: androidx.compose.ui.Modifier, size: Float) = Modifier.of(m).size(size.dp).alias()

    /** `widthIn(min, max)`; mask bits 1 and 2 take the Unspecified defaults. */
    @JvmStatic fun widthInDefaults(m: androidx.compose.ui.Modifier, min: Float, max: Float, mask: Int) = Modifier.of(m).widthIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp).alias()

    /** `heightIn(min, max)`; NaN is Dp.Unspecified. */
    @JvmStatic fun heightIn(m: androidx.compose.ui.Modifier, min: Float, max: Float) = Modifier.of(m).heightIn(min.dp, max.dp).alias()

    /** `fillMaxWidth()` and `fillMaxHeight()`, the library's shared elements. */
    @JvmField val fillWidthElement = androidx.compose.ui.Modifier.fillMaxWidth().alias()

    /** `fillMaxSize()`, the library's shared element. */
    @JvmField val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize().alias()
    @JvmField val fillHeightElement = androidx.compose.ui.Modifier.fillMaxHeight().alias()
}

object LayoutModifiers {
    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take the zero defaults. */
    @JvmStatic fun paddingDefault(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Modifier.of(m).padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
        ).alias()

    /** `padding(horizontal, vertical)`; mask bits 1, 2 take the zero defaults. */
    @JvmStatic fun symmetricPaddingDefault(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int) =
        Modifier.of(m).padding((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp).alias()

    @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: Shape) = Modifier.of(m).clip(Wraps.unwrap(shape) as Shape).alias()
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingDefault(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(m: androidx.compose.ui.Modifier, all: Float) = Modifier.of(m).padding(all.dp).alias()

    @JvmStatic fun w(m: androidx.compose.ui.Modifier, shape: Shape) = clip(m, shape)
    @JvmStatic fun T(m: androidx.compose.ui.Modifier, all: Float) = Modifier.of(m).padding(all.dp).alias()
    @JvmStatic fun U(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = Modifier.of(m).padding(horizontal.dp, vertical.dp).alias()
    @JvmStatic fun X(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingDefault(m, start, top, end, bottom, mask)

    /**
     * `graphicsLayer(..., rotationZ, ...)` as the routing card's arrow calls it: of the values it
     * passes only rotationZ (mask bit 0x100) is not defaulted; the others take the real defaults.
     */
    @JvmStatic fun H(m: androidx.compose.ui.Modifier, a: Float, b: Float, c: Float, rotationZ: Float, shape: Shape?, mask: Int) =
        Modifier.of(m).graphicsLayer(rotationZ = if (mask and 0x100 != 0) 0f else rotationZ).alias()
}

object ModifierTools {
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: Shape) = ModifierUtils.background(m, color, shape)
}

object BorderModifiers {
    @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Shape) = Borders.border(m, width, color, shape)
    @JvmStatic fun p(m: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Shape) = Borders.border(m, width, color, shape)
    @JvmStatic fun q(m: androidx.compose.ui.Modifier, width: Float, brush: Any, shape: Shape) = Borders.borderBrush(m, width, brush, shape)
}

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
    @JvmStatic fun b(radius: Float) = rounded(radius)
    @JvmStatic fun of(radius: Float): RoundedShape = rounded(radius)

    /** `RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)`; mask bits 1, 2, 4, 8 take the zero defaults. */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) = CornerShape(RoundedCornerShape(
        (if (mask and 1 != 0) 0f else topStart).dp, (if (mask and 2 != 0) 0f else topEnd).dp,
        (if (mask and 4 != 0) 0f else bottomEnd).dp, (if (mask and 8 != 0) 0f else bottomStart).dp))
}

/** `RectangleShape` under the tree's name. */
class RectangleForm internal constructor() : Shape by RectangleShape, Wraps {
    override fun real(): Any = RectangleShape
}

object BasicShapes {
    @JvmField val rectangle = RectangleForm()
    @JvmField val o = RectangleShape()
}

object ColorTools {
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = ColorAlpha.withAlpha(color, alpha)
}

object TextUnits {
    @JvmStatic fun sp(value: Int) = TextSize.sp(value)
    @JvmStatic fun fromSp(value: Int) = TextSize.sp(value)
}

object TextChecks {
    @JvmStatic fun isBlank(s: CharSequence) = s.isBlank()
}

/**
 * `Alignment.Companion` as FlareInputFieldsKt and the dialogs name it. The dialog's names were
 * lost with the code that used them; they read as a dialog lays out: the column from the start,
 * rows centred vertically, the button label centred, the input's text at the start, centred
 * vertically.
 */
object Alignments {
    @JvmField val start = HorizontalAlignmentValue(androidx.compose.ui.Alignment.Start)
    /** The setup steps' names: columns centred, the spinner's box centred. */
    @JvmField val centerHorizontally = HorizontalAlignmentValue(androidx.compose.ui.Alignment.CenterHorizontally)
    @JvmField val center = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val columnAlignment = androidx.compose.ui.Alignment.Start
    @JvmField val titleRowAlignment = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val buttonRowAlignment = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val buttonContentAlignment = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val fieldContentAlignment = BoxAlignment(androidx.compose.ui.Alignment.CenterStart)
    @JvmField val boxStart = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val centerVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val bottomCenter = BoxAlignment(androidx.compose.ui.Alignment.BottomCenter)
    @JvmField val topStart = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val centerStart = BoxAlignment(androidx.compose.ui.Alignment.CenterStart)

    /** FlareContainersKt's names: boxes from the top start, contents centred, the menu at the top end. */
    @JvmField val b = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val d = BoxAlignment(androidx.compose.ui.Alignment.TopEnd)
    @JvmField val f = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val m = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val p = HorizontalAlignmentValue(androidx.compose.ui.Alignment.Start)
    // The home profile section's: its two panes from the top, their columns centred, the list box
    // from the top start, the ring centred in its header with the status at the top centre, the
    // empty message centred, the floating toggle at the bottom end.
    @JvmField val rowAlign = VerticalAlignment(androidx.compose.ui.Alignment.Top)
    @JvmField val columnAlign = HorizontalAlignmentValue(androidx.compose.ui.Alignment.CenterHorizontally)
    @JvmField val contentAlign = BoxAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val headerAlign = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val statusAlign = BoxAlignment(androidx.compose.ui.Alignment.TopCenter)
    @JvmField val emptyAlign = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val floatingAlign = BoxAlignment(androidx.compose.ui.Alignment.BottomEnd)
}

object Arrangements {
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val rowArrangement = RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    /** `Arrangement.Top` and `Start` as the account cards type them. */
    @JvmField val Top = ColumnArrangement(androidx.compose.foundation.layout.Arrangement.Top)
    @JvmField val Start = rowArrangement
}

object ColumnPolicies {
    @JvmStatic fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        MeasurePolicyAdapter(LibraryBridge.columnMeasurePolicy(arrangement, alignment, composer, changed)).also {
            it.horizontalAlignment = alignment as? HorizontalAlignment ?: HorizontalAlignmentValue(alignment)
        }
}

object RowPolicies {
    @JvmStatic fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        alignment: androidx.compose.ui.Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object BoxLayouts {
    @JvmStatic fun policy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        Arrangement.measurePolicy(alignment, propagateMinConstraints)

    /** `Box(modifier)`. */
    @JvmStatic fun box(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        LibraryBridge.box(Modifier.of(modifier), composer, changed)
}

object TextBlock {
    /** `Text(...)` (see TextHelper.text). */
    @JvmStatic fun show(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontStack?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object IconView {
    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic @Composable
    fun icon(painter: ImagePainter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.packed()) =
        androidx.compose.material3.Icon(painter.real, contentDescription, Modifier.of(modifier), color(tint))
}

/**
 * `TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight)`; the
 * mask is the real constructor's defaults mask (bits 0, 1, 2, 5, 7, 15, 17 for these).
 */
open class TextLook(color: Long, fontSize: Long, fontWeight: FontWeightFamily?, fontFamily: FontStack?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int) : Wraps {
    @JvmField val real = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = textUnit(if (mask and 2 != 0) 0L else fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.real,
        fontFamily = if (mask and 32 != 0) null else (fontFamily as FontFamily?)?.real,
        letterSpacing = textUnit(if (mask and 128 != 0) 0L else letterSpacing),
        textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else TextAlign.values().first { it.hashCode() == textAlign },
        lineHeight = textUnit(if (mask and 131072 != 0) 0L else lineHeight),
    )
    override fun real(): Any = real
}

/** The same TextStyle, as EditSubscriptionDialogKt names it. */
class TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeightFamily?, fontFamily: FontStack?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int) : TextLook(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** The same TextStyle, as the manual-input dialog names it. */
class TextStyleData(color: Long, fontSize: Long, fontWeight: FontWeightFamily?, fontFamily: FontStack?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int) : TextLook(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** `KeyboardOptions(keyboardType, imeAction)`; mask bits 4 and 8 take their defaults. */
open class KeyboardSettings(keyboardType: Int, imeAction: Int, mask: Int) : Wraps {
    @JvmField val real = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else KEYBOARD_TYPES.first { it.hashCode() == keyboardType },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else IME_ACTIONS.first { it.hashCode() == imeAction },
    )
    override fun real(): Any = real

    private companion object {
        val KEYBOARD_TYPES = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal)
        val IME_ACTIONS = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
            ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
    }
}

/** The same KeyboardOptions, as EditSubscriptionDialogKt names them. */
class KeyboardConfig(keyboardType: Int, imeAction: Int, mask: Int) : KeyboardSettings(keyboardType, imeAction, mask)

/** `SolidColor(color)`. */
open class SolidBrush(color: Long) : Wraps {
    @JvmField val real = SolidColor(color(color))
    override fun real(): Any = real
}

/** `SolidColor(color)` as the manual-input dialog names its cursor brush. */
class TextFieldColors(color: Long) : SolidBrush(color)

/** `SolidColor(color)` as EditSubscriptionDialogKt names its cursor brush. */
class CursorBrush(color: Long) : SolidBrush(color)

/** A FocusState under the tree's name. */
class FocusInfoImpl(@JvmField val real: FocusState) : FocusInfo {
    fun isFocused() = real.isFocused
    fun hasFocus() = real.hasFocus
}

object FocusModifiers {
    /** `onFocusChanged(onFocusChanged)`: the callback gets the state under the tree's name. */
    @JvmStatic fun onFocusChanged(m: androidx.compose.ui.Modifier, onFocusChanged: ValueCallback) =
        Modifier.of(m).onFocusChanged { onFocusChanged.invoke(FocusInfoImpl(it)) }.alias()
}

/** `TextStyle(...)` under its minified name (see TextLook); the font family as the minified code types it. */
class o43(color: Long, fontSize: Long, fontWeight: FontWeightFamily?, fontFamily: it0?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int) :
    TextLook(color, fontSize, fontWeight, fontFamily as FontStack?, letterSpacing, textAlign, lineHeight, mask)

/** `KeyboardOptions(keyboardType, imeAction)` under its minified name (see KeyboardSettings). */
class ab1(keyboardType: Int, imeAction: Int, mask: Int) : KeyboardSettings(keyboardType, imeAction, mask)

/** `SolidColor(color)` under its minified name. */
class tt2(color: Long) : SolidBrush(color)
