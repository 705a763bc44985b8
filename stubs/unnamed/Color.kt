// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Color
// (a value class; the lowered code passes it as its packed long); each hands on to it.
package unnamed

import androidx.compose.ui.graphics.Color

/** A boxed Color: `value` is the packed long. */
class ColorAlpha(@JvmField val value: Long) : cw(value), Wraps {
    val color get() = color(value)
    override fun real(): Any = color
    override fun equals(other: Any?) = other is ColorAlpha && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val transparent = Color.Transparent.packed()
        @JvmField val white = Color.White.packed()
        /** White, and `copy(alpha = alpha)`, as WizardStepperKt names them. */
        @JvmField val WHITE = Color.White.packed()
        @JvmStatic fun materialize(color: Long, alpha: Float) = withAlpha(color, alpha)
        @JvmField val black = Color.Black.packed()

        /** The text colour on the dialog's accent button; the first commit lost the constant's name. Read as White. */
        @JvmField val contentColor = Color.White.packed()

        /** `Color.Unspecified`: Text's own default colour, the rolling timer's fallback. */
        @JvmField val defaultColor = Color.Unspecified.packed()

        /** `copy(alpha = alpha)`. */
        @JvmStatic fun withAlpha(color: Long, alpha: Float) = color(color).copy(alpha = alpha).packed()

        /** `copy(alpha = alpha)` of a Color read from the app's colours. */
        @JvmStatic fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha).packed()

        /** The tint the layered dimming lays over the fade: white, a light lift over the background. */
        @JvmField val overlayBase = Color.White.packed()
        /** FlareContainersKt's names: Black, White, Transparent, Unspecified. */
        @JvmField val b = Color.Black.packed()
        @JvmField val d = Color.White.packed()
        @JvmField val h = Color.Transparent.packed()
        @JvmField val i = Color.Unspecified.packed()
        @JvmStatic fun b(color: Long, alpha: Float) = withAlpha(color, alpha)
        /** Color equality. */
        @JvmStatic fun c(a: Long, b: Long) = color(a) == color(b)
    }
}

fun color(packed: Long) = Color(packed.toULong())
fun Color.packed() = value.toLong()

/** The colours the settings menu paints with, under the tree's name. */
object Palette {
    /** `Color.Transparent`: the menu's column lets the home background show through. */
    val screenBackground = Color.Transparent
}

/**
 * A boxed Color as the minified lowered code names it: [a] is the packed long (the State aliases
 * hand out [ColorAlpha], which is one); its companion holds Color's constants and helpers.
 */
open class cw(@JvmField val a: Long) {
    companion object {
        @JvmField val d = Color.White.packed()
        @JvmField val h = Color.Transparent.packed()
        @JvmField val i = Color.Unspecified.packed()

        /** `copy(alpha = alpha)`. */
        @JvmStatic fun b(color: Long, alpha: Float) = color(color).copy(alpha = alpha).packed()

        /** `Color.equals-impl0`. */
        @JvmStatic fun c(a: Long, b: Long) = color(a) == color(b)
    }
}

/** The boxed Color, as ProfilesScreenContent names it. */
typealias ColorValue = ColorAlpha

object ColorFunctions {
    /** `Color(argb)`, packed. */
    @JvmStatic fun fromArgb(argb: Int) = Color(argb).packed()
}

/** A boxed Color, as the main screen reads its background. */
typealias ColorHolder = ColorAlpha
