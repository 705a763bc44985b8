package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours for the light or the dark theme, with the user's accent colour. The lowered
 * Java screens read them as fields (a Color as its packed long), some under other names, and take
 * the same object as their [ColorPalette] or [ColorScheme]: [of] builds the one object for all.
 */
open class AppColors(
    @JvmField val isDark: Boolean,
    val background: Color,
    val surface: Color,
    val fieldBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val border: Color,
    val outline: Color,
    val accent: Color,
    val onAccent: Color,
    val error: Color,
) {
    /** The colours of [c]. */
    constructor(c: AppColors) : this(c.isDark, c.background, c.surface, c.fieldBackground, c.textPrimary,
        c.textSecondary, c.border, c.outline, c.accent, c.onAccent, c.error)

    @JvmField val primaryText = textPrimary.packed()
    @JvmField val secondaryText = textSecondary.packed()
    @JvmField val hintText = textSecondary.packed()

    /** Text and icons on [surface]. */
    val onSurface: Color get() = textPrimary

    /** The dark theme dims the edge behind the bottom bar in two layers (a fade and a light tint). */
    val layeredDimming: Boolean get() = isDark

    companion object {
        // The account cards' colours, the same on both themes (read on a card's surface).
        @JvmField val iconTint = Color(0xFF22D3EE).packed()
        @JvmField val titleColor = Color(0xFF7C8594).packed()
        @JvmField val subtitleColor = Color(0xFF8A919C).packed()
        @JvmField val borderColor = Color(0x268A919C).packed()
        @JvmField val pendingColor = Color(0xFFF5A524).packed()
        @JvmField val bonusColor = Color(0xFF34C759).packed()
        @JvmField val warningColor = Color(0xFFFF9F0A).packed()
        @JvmField val textTertiary = Color(0xFF9AA0AA).packed()
        @JvmField val cardBackground = Color(0x148A919C).packed()

        fun of(isDark: Boolean, accent: Color = Color(0xFFFF6A3D)) = ColorScheme(if (isDark) {
            AppColors(true, Color(0xFF0F1115), Color(0xFF1B1E24), Color(0xFF20242B), Color(0xFFF2F3F5),
                Color(0xFF9AA0AA), Color(0xFF2E333B), Color(0x33FFFFFF), accent, Color.White, Color(0xFFFF5A5F))
        } else {
            AppColors(false, Color(0xFFF4F5F7), Color.White, Color.White, Color(0xFF15171C),
                Color(0xFF5F6672), Color(0xFFD5D9E0), Color(0x22000000), accent, Color.White, Color(0xFFD93036))
        })
    }
}

val LocalAppColors = staticCompositionLocalOf<AppColors> { AppColors.of(isDark = true) }

/** The account cards' text colours (ColorPalette's names are the theme's, read from the instance). */
object CardColors {
    @JvmField val textPrimary = AppColors.titleColor
    @JvmField val textSecondary = AppColors.subtitleColor
}
