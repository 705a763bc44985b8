package unnamed

/** The app's colours as the lowered components read them (packed Color values). */
class ColorScheme(c: AppColors) : Palettes.ThemeColors(c) {
    /** What is drawn on the accent (the sign-in button's spinner). */
    @JvmField val onAccentColor = c.onAccent.packed()
    @JvmField val primaryIconColor = c.textPrimary.packed()
    @JvmField val secondaryIconColor = c.textSecondary.packed()
    @JvmField val contentColor = c.textPrimary.packed()
    @JvmField val iconTint = c.textPrimary.packed()
    @JvmField val buttonBackground = c.surface.packed()
    @JvmField val buttonBorder = c.border.packed()
    @JvmField val buttonText = c.textPrimary.packed()
    @JvmField val neutral = c.textSecondary.packed()
}

/** [ColorPalette]'s colours, packed: accent, surface, outline, text, divider, textPrimary, textSecondary. */
fun packedColors(c: AppColors) = longArrayOf(c.accent.packed(), c.surface.packed(), c.outline.packed(),
    c.textPrimary.packed(), c.border.packed(), c.textPrimary.packed(), c.textSecondary.packed())

/** The app's colours, as EditSubscriptionDialogKt reads them. */
object AppTheme {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun colors(composer: androidx.compose.runtime.Composer) = composer.consume(LocalAppColors) as ColorPalette
}

/** The local of the app's colours, under the names its lowered readers use. */
object LocalColorScheme {
    @JvmField val key = LocalKey(LocalAppColors)
    @JvmField val local = key
    @JvmField val colorScheme = key
    @JvmField val current = CompositionLocal(LocalAppColors)
}

/** The same local, as the wizard fields name it. */
object ThemeLocals {
    @JvmField val colors = LocalKey(LocalAppColors)
    @JvmField val themeColors = LocalKey(LocalAppColors)
    @JvmField val hazeSettings = LocalKey(LocalGlassSettings)
}

/** The locals of the app's theme: the glass settings and the colours. */
object AppThemeLocals {
    @JvmField val glassSettings = LocalGlassSettings
    @JvmField val colors = qv2(LocalAppColors)
}

/** [AppColors.error], packed. */
fun packedError(c: AppColors) = c.error.packed()

/** The local of the app's colours, as the wizard stepper reads it. */
@JvmField val localColorScheme = LocalKey(LocalAppColors)

/** The same local, as the setup steps read it. */
object ColorSchemes {
    @JvmField val localColorScheme = LocalKey(LocalAppColors)
}
