// Alias layer: the names under which the first commit's EditSubscriptionDialogKt calls Compose's
// alignments and arrangements, padding, size, weight, clickable, background, rounded shapes,
// BasicTextField's TextStyle, KeyboardOptions and SolidColor, Color(argb), Updater and remember
// of an interaction source; each hands on to it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Shape

/** An `Alignment.Horizontal` under the tree's name. */
class HorizontalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Horizontal) :
    androidx.compose.ui.Alignment.Horizontal by real, Wraps {
    override fun real(): Any = real
}

/** An `Arrangement.Horizontal` under the edit dialog's name. */
class HorizontalArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Horizontal) :
    androidx.compose.foundation.layout.Arrangement.Horizontal by real, Wraps {
    override fun real(): Any = real
}

/** An `Arrangement.Vertical` under the tree's name. */
class VerticalArrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical) :
    androidx.compose.foundation.layout.Arrangement.Vertical by real, Wraps {
    override fun real(): Any = real
}

object AlignmentValues {
    @JvmField val start = HorizontalAlignment(androidx.compose.ui.Alignment.Start)
    @JvmField val top = VerticalAlignment(androidx.compose.ui.Alignment.Top)
    @JvmField val centerVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val center = BoxAlignment(androidx.compose.ui.Alignment.Center)
    @JvmField val centerStart = BoxAlignment(androidx.compose.ui.Alignment.CenterStart)
}

object ArrangementValues {
    @JvmField val start = HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val top = VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Top)
}

/** A box's, column's and row's measure policy as the edit dialog names them (see MeasurePolicyAdapter). */
interface BoxMeasurer
interface ColumnMeasurer
interface RowMeasurer

/** `FontFamily` as the edit dialog names it (see FontFamily). */
interface AppFontFamily

/** `Function2`, the content lambda the edit dialog hands to rememberComposableLambda. */
interface ComposeFunction2 : Function2<Any?, Any?, Any?>

/** The node's deactivation check (Function1) as the edit dialog names it (see UiNodeOps). */
interface KeyHashSetter : Function1<Any?, Any?>

object UiNodeOps {
    @JvmField val constructor = NodeSetters.constructor
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocalMap = NodeSetters.setLocalMap
    @JvmField val setKeyHash = NodeSetters.setKeyHash
    @JvmField val setModifier = NodeSetters.setModifier
    @JvmField val applyKeyHash: KeyHashSetter = object : KeyHashSetter, Wraps {
        override fun invoke(p1: Any?): Any? = (NodeSetters.keyHashHook as Function1<Any?, Any?>).invoke(p1)
        override fun real(): Any = Wraps.unwrap(NodeSetters.keyHashHook)
    }
}

object ComposeHelper {
    /** `set(keyHash, setKeyHash)` then `reconcile(hook)`. */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>,
        composer2: androidx.compose.runtime.Composer, hook: Function1<*, *>) =
        ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer2, hook)

    /** `remember { MutableInteractionSource() }` past the empty-slot test. */
    @JvmStatic fun newInteractionSource(composer: androidx.compose.runtime.Composer) = ComposeHashUtils.newInteractionSource(composer)
}

object ModifierSupport {
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierUtils.materialize(composer, modifier)
    @JvmStatic fun background(m: androidx.compose.ui.Modifier, color: Long, shape: Shape) = ModifierUtils.background(m, color, shape)
}

object ShapeFactory {
    @JvmStatic fun rounded(radius: Float) = CornerShapes.rounded(radius)
}

object ColorConversions {
    /** `Color(argb)`. */
    @JvmStatic fun fromArgb(argb: Int) = ColorUtils.fromArgb(argb)
}

object WeightModifiers {
    /** `RowScope.weight(weight)`, filling. */
    @JvmStatic fun weight(m: androidx.compose.ui.Modifier, weight: Float) =
        with(LibraryBridge.rowScopeInstance() as RowScope) { Modifier.of(m).weight(weight) }.alias()
}

object ClickableModifier {
    /** `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)` (see AnimationSpecs.clickable). */
    @JvmStatic fun clickable(
        modifier: androidx.compose.ui.Modifier, interactionSource: Any?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: ClickHandler, mask: Int,
    ) = AnimationSpecs.clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask)
}

/** `SolidColor(color)`, the cursor's brush. */
class CursorBrush(color: Long) : Wraps {
    @JvmField val real = SolidBrush(color).real
    override fun real(): Any = real
}

/** `TextStyle(...)` (see TextLook), the font family under the edit dialog's name. */
class TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeightFamily?, fontFamily: AppFontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int) : Wraps {
    @JvmField val real = TextLook(color, fontSize, fontWeight, fontFamily as FontFamily?, letterSpacing, textAlign, lineHeight, mask).real
    override fun real(): Any = real
}

/** `KeyboardOptions(keyboardType, imeAction)` (see KeyboardSettings). */
class KeyboardConfig(keyboardType: Int, imeAction: Int, mask: Int) : Wraps {
    @JvmField val real = KeyboardSettings(keyboardType, imeAction, mask).real
    override fun real(): Any = real
}
