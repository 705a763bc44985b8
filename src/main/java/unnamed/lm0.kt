package unnamed

/**
 * The app's colours as the minified lowered code reads them: packed Color values under one-letter
 * names (c surface, f accent, h primary text, i secondary text, k border, o the check mark).
 */
open class lm0(colors: AppColors) : Palettes.ThemeColors(colors) {
    @JvmField val c = colors.surface.packed()
    @JvmField val f = colors.accent.packed()
    @JvmField val h = colors.textPrimary.packed()
    @JvmField val i = colors.textSecondary.packed()
    @JvmField val k = colors.border.packed()
    @JvmField val o = colors.accent.packed()
    /** What is drawn on the accent (the sign-in button's spinner). */
    @JvmField val j = colors.onAccent.packed()
}
