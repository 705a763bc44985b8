package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours as the lowered components read them (packed Color values), from [AppColors]. */
class ColorScheme(colors: AppColors) {
    @JvmField val isDark = colors.isDark
    @JvmField val primaryIconColor = colors.textPrimary.packed()
    @JvmField val secondaryIconColor = colors.textSecondary.packed()
    @JvmField val contentColor = colors.textPrimary.packed()
    @JvmField val iconTint = colors.textPrimary.packed()
    @JvmField val buttonBackground = colors.surface.packed()
    @JvmField val buttonBorder = colors.border.packed()
    @JvmField val buttonText = colors.textPrimary.packed()
    @JvmField val neutral = colors.textSecondary.packed()
    @JvmField val accent = colors.accent.packed()
}



/** The local of the app's [ColorScheme], under the field names its readers use. */
object LocalColorScheme {
    @JvmField val key = staticCompositionLocalOf { ColorScheme(AppColors.of(isDark = true)) }
    @JvmField val local = key
    @JvmField val colorScheme = key
    @JvmField val current = CompositionLocal(key)
}
