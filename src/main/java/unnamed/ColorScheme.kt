package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's colours as the lowered wizard fields read them (packed Color values), from [AppColors]. */
open class ColorPalette(colors: AppColors) {
    @JvmField val accent = colors.accent.packed()
    @JvmField val text = colors.textPrimary.packed()
    @JvmField val secondaryText = colors.textSecondary.packed()
    @JvmField val surface = colors.surface.packed()
    @JvmField val outline = colors.outline.packed()
    @JvmField val divider = colors.border.packed()
}

/** The app's colours as the lowered components read them (packed Color values), from [AppColors]. */
class ColorScheme(colors: AppColors) : ColorPalette(colors) {
    @JvmField val isDark = colors.isDark
    @JvmField val primaryIconColor = colors.textPrimary.packed()
    @JvmField val secondaryIconColor = colors.textSecondary.packed()
    @JvmField val contentColor = colors.textPrimary.packed()
    @JvmField val iconTint = colors.textPrimary.packed()
    @JvmField val buttonBackground = colors.surface.packed()
    @JvmField val buttonBorder = colors.border.packed()
    @JvmField val buttonText = colors.textPrimary.packed()
    @JvmField val neutral = colors.textSecondary.packed()
}

/** The local of the app's [ColorScheme], under the field names its readers use. */
object LocalColorScheme {
    @JvmField val key = staticCompositionLocalOf { ColorScheme(AppColors.of(isDark = true)) }
    @JvmField val local = key
    @JvmField val colorScheme = key
    @JvmField val current = CompositionLocal(key)
}

/** The same local, as the wizard fields name it. */
object ThemeLocals {
    @JvmField val colors = LocalKey(LocalColorScheme.key)
}
