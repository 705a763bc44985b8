// Alias layer: the names under which the first commit calls androidx.compose.ui.text.font's
// FontFamily, Font, FontWeight, FontStyle, FontVariation and AndroidFont, and TextUnit's sp; each
// hands on to it.
package unnamed

import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/** A real font family under the tree's name. */
class FontFamily(@JvmField val real: androidx.compose.ui.text.font.FontFamily) : Wraps, FontStack, FontFamilyHolder, AppFontFamily, it0 {
    override fun real(): Any = real
}

/** `FontFamily(vararg fonts)`. */
object FontFamilies {
    @JvmStatic fun of(vararg fonts: Any) = FontFamily(androidx.compose.ui.text.font.FontFamily(fonts.map {
        if (it is LoadableFont) it.real else it as Font
    }))
}

/** `FontWeight`, its `weight` read as a field. */
class FontWeightFamily(@JvmField val real: androidx.compose.ui.text.font.FontWeight) : FontWeight(), Wraps {
    @JvmField val weight = real.weight
    override fun real(): Any = real
    override fun equals(other: Any?) = other is FontWeightFamily && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** `FontWeight.Bold` and `SemiBold`, as TariffCardKt reads them. */
        @JvmField val bold = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Bold)
        @JvmField val semiBold = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val Medium = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val NORMAL = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val MEDIUM = Medium
        @JvmField val SEMI_BOLD = semiBold
        @JvmField val BOLD = bold
    }
}

/** `FontWeight` as a type (WizardStepperKt types its weights so); its companion is `FontWeight.Companion`. */
abstract class FontWeight {
    companion object {
        @JvmField val normal = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val medium = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val Normal: FontWeight = normal
        @JvmField val Bold: FontWeight = FontWeightFamily(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

object FontStyles {
    /** `FontStyle.toString-impl`. */
    @JvmStatic fun describe(style: Int) = FontStyle(style).toString()
}

/** `FontVariation.Setting`. */
class FontVariation(@JvmField val real: FontVariation.Setting) : Wraps {
    override fun real(): Any = real
}

/** `FontVariation.Settings(vararg settings)`. */
open class VariationSettings(settings: Array<unnamed.FontVariation>) : Wraps {
    @JvmField val real = FontVariation.Settings(*settings.map { it.real }.toTypedArray())
    override fun real(): Any = real
}

/** `FontVariation.Settings()`: no settings. */
class FontVariationSettings : VariationSettings(emptyArray())

/** `Font(...)`. */
object FontFactory {
    /** `updateChangedFlags(flags)`, merged into this holder. */
    @JvmStatic fun updateChangedFlags(flags: Int) = LibraryBridge.updateChangedFlags(flags)

    /** `Font(resId, weight)`. */
    @JvmStatic fun resourceFont(resId: Int, weight: FontWeightFamily) = Font(resId, weight.real)

    /**
     * `Font(..., variationSettings)`: the first commit lost the font argument; the settings go to
     * the device's Google Sans Flex, by name.
     */
    @JvmStatic fun variableFont(settings: VariationSettings) =
        Font(DeviceFontFamilyName("google-sans-flex"), variationSettings = settings.real)
}

object TextSize {
    @JvmStatic fun sp(value: Int) = packed(value.sp)
    @JvmStatic fun D(value: Int) = sp(value)
    @JvmStatic fun spSize(value: Int) = sp(value)
    @JvmStatic fun weight(weight: Int) = unnamed.FontVariation(FontVariation.weight(weight))

    /** `FontVariation.width(...)`: the first commit lost the value; 100, the normal width. */
    @JvmStatic fun widthSetting() = unnamed.FontVariation(FontVariation.width(100f))

    /** `FontVariation.grade(...)`: the first commit lost the value; 0, the normal grade. */
    @JvmStatic fun gradeSetting() = unnamed.FontVariation(FontVariation.grade(0))
}

/**
 * `AndroidFont(loadingStrategy, typefaceLoader, variationSettings)` as the first commit extends
 * it: weight and style come from the subclass under its own names; [real] is the font the library
 * loads (through [loader], which gets it back as [Real]).
 */
abstract class LoadableFont(private val loader: AndroidFont.TypefaceLoader, private val settings: VariationSettings) {
    abstract fun getWeight(): FontWeightFamily
    abstract fun getStyle___LCdwA(): Int

    val real: Real by lazy { Real(this) }

    class Real(@JvmField val owner: LoadableFont) :
        AndroidFont(FontLoadingStrategy.Blocking, owner.loader, owner.settings.real) {
        override val weight get() = owner.getWeight().real
        override val style get() = FontStyle(owner.getStyle___LCdwA())
        override fun equals(other: Any?) = other is Real && other.owner == owner
        override fun hashCode() = owner.hashCode()
    }
}

/** A TextUnit as the lowered code passes it: packed in a long (unit type in the high bits). */
fun packed(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> 1L shl 32
    TextUnitType.Em -> 2L shl 32
    else -> 0L
} or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The TextUnit packed in [packed]. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    1L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** A font family under its minified name (see FontFamily, which carries it). */
interface it0

/** `Int.sp` (packed) under its minified holder's name. */
object ou0 {
    @JvmStatic fun D(value: Int) = TextSize.sp(value)
}
