// Alias layer: the names under which the first commit's dialogs call padding, RowScope.weight,
// Text, clickable, material3's ripple, ColorFilter.tint, Color(argb) and RoundedCornerShape; each
// hands on to it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    /** `padding(all)`. */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, all: Float) = Modifier.of(m).padding(all.dp).alias()

    /** `padding(horizontal, vertical)`. */
    @JvmStatic fun paddingSymmetric(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
        Modifier.of(m).padding(horizontal.dp, vertical.dp).alias()

    /** `padding(horizontal, vertical)`; mask bits 1, 2 take the zero defaults. */
    @JvmStatic fun paddingSymmetricDefaults(m: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int) =
        LayoutModifiers.symmetricPaddingDefault(m, horizontal, vertical, mask)

    @JvmStatic fun paddingSides(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)

    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take the zero defaults. */
    @JvmStatic fun paddingEdges(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)
}

/**
 * The weight is always applied with fill = true, the library's default, because this alias takes
 * no fill argument, so a call that needs fill = false cannot go through it.
 */
object RowScopeModifiers {
    /** `RowScope.weight(weight)`, filling. */
    @JvmStatic fun weight(m: androidx.compose.ui.Modifier, weight: Float) =
        with(LibraryBridge.rowScopeInstance() as RowScope) { Modifier.of(m).weight(weight) }.alias()
}

object TextViews {
    /** `Text(...)` (see TextHelper.text). */
    @JvmStatic fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamilyHolder?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily as FontStack?, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object Clickables {
    /** `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)` (see AnimationSpecs.clickable). */
    @JvmStatic fun clickable(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: Callback, mask: Int,
    ) = AnimationSpecs.clickable(modifier, interactionSource, indication, enabled, onClickLabel,
        object : ClickHandler { override fun invoke(): Any? = onClick.invoke() }, mask)
}

/**
 * Only radius and colour fall back to the library's defaults (Dp.Unspecified and
 * Color.Unspecified). Bounded has no mask bit here, so its library default of true never applies
 * and the caller's value is always used.
 */
object RippleFactory {
    /** `ripple(bounded, radius, color)`, the arguments reordered; mask bits 2 and 4 take radius's and colour's defaults. */
    @JvmStatic fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean) = RippleIndication(
        ripple(bounded, if (mask and 2 != 0) Dp.Unspecified else radius.dp, if (mask and 4 != 0) Color.Unspecified else color(color)))
}

/** A ripple indication under the tree's name. */
class RippleIndication(@JvmField val real: IndicationNodeFactory) : IndicationNodeFactory by real, Wraps {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is RippleIndication && other.real == real
    override fun hashCode() = real.hashCode()
}

/** `ColorFilter.tint(color, blendMode)`. */
class TintFilter(color: Long, blendMode: Int) : Wraps {
    /**
     * The blend mode arrives as an index into BLEND_MODES, with no fallback to ColorFilter.tint's
     * default of SrcIn. Index 5 gives SrcIn, and an index outside 0..28 throws
     * IndexOutOfBoundsException.
     */
    @JvmField val real = ColorFilter.tint(color(color), BLEND_MODES[blendMode])
    override fun real(): Any = real

    private companion object {
        val BLEND_MODES = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus,
                Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference,
                Exclusion, Multiply, Hue, Saturation, Color, Luminosity)
        }
    }
}

object ColorUtils {
    /** `Color(argb)`. */
    @JvmStatic fun fromArgb(argb: Int) = Color(argb).packed()
    /** `Color(argb: Long)`. */
    @JvmStatic fun l(argb: Long) = Color(argb).packed()
}

object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

object SlotMarkers {
    /** `Composer.Empty`. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposeHelpers {
    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    @JvmStatic fun setKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) {
        Updaters.set(composer, setKeyHash, keyHash)
        Updaters.reconcile(composer2, hook)
    }

    /** `remember { MutableInteractionSource() }` past the empty-slot test. */
    @JvmStatic fun rememberInteraction(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
}

/** The same names, as EditSubscriptionDialogKt calls them. */
object ModifierSupport {
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        ModifierUtils.background(m, color, shape)
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
}

object ColorConversions {
    @JvmStatic fun fromArgb(argb: Int) = ColorUtils.fromArgb(argb)
}

object ShapeFactory {
    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
}

object WeightModifiers {
    @JvmStatic fun weight(m: androidx.compose.ui.Modifier, weight: Float) = RowScopeModifiers.weight(m, weight)
}

object ClickableModifier {
    @JvmStatic fun clickable(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, mask: Int,
    ) = AnimationSpecs.clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask)

    /** `clickable(enabled, onClickLabel, onClick)`, as TariffCardKt calls it; mask bit 1 takes enabled's default. */
    @JvmStatic fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int) =
        s(modifier, null, null, mask and 1 != 0 || enabled, onClickLabel, onClick, 0)

    /** The same `clickable`, as FlareContainersKt calls it (the click a plain Function0). */
    @JvmStatic fun s(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int,
    ) = AnimationSpecs.clickable(modifier, interactionSource, indication, enabled, onClickLabel,
        object : ClickHandler { override fun invoke(): Any? = onClick.invoke() }, mask)

    /** material3's `IconButton(onClick, modifier, enabled, colors, interactionSource, content)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun d(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier? = null, enabled: Boolean = true, colors: Any? = null,
        interactionSource: Any? = null, content: Any) = androidx.compose.material3.IconButton(
        { onClick.invoke() }, Modifier.of(modifier), enabled,
        colors as androidx.compose.material3.IconButtonColors? ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
        Wraps.unwrap(interactionSource) as androidx.compose.foundation.interaction.MutableInteractionSource?,
        content = content as @Composable () -> kotlin.Unit)
}

object ComposeHelper {
    @JvmStatic fun newInteractionSource(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) =
        ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer2, hook)
}
