package unnamed;

/** The app's colours under the names the server wizard's steps read them by. */
public final class Palettes {
    private Palettes() {
    }

    /**
     * ColorPalette's packed colours, plus the Material names the setup steps use: primary and
     * tertiary are the accent, onSurface and onSurfaceVariant the primary and secondary text,
     * error the error colour.
     */
    public static class ThemeColors extends ColorPalette {
        public final long primary;
        public final long tertiary;
        public final long onSurface;
        public final long onSurfaceVariant;
        public final long error;

        public ThemeColors(AppColors c) {
            super(c);
            primary = accent;
            tertiary = accent;
            onSurface = textPrimary;
            onSurfaceVariant = textSecondary;
            error = ColorSchemeKt.packedError(c);
        }
    }
}
