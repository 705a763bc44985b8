package unnamed;

/**
 * The app's colours as the lowered wizard fields and dialogs read them: packed Color values under the names
 * of AppColors' own colours (Java fields, which Kotlin cannot declare beside those properties).
 */
public class ColorPalette extends AppColors {
    public final long accent;
    public final long surface;
    public final long outline;
    public final long text;
    public final long divider;
    public final long textPrimary;
    public final long textSecondary;
    /** AppColors' isDark, as FlareContainersKt reads it. */
    public final boolean dark;

    public ColorPalette(AppColors c) {
        super(c);
        long[] packed = ColorSchemeKt.packedColors(c);
        accent = packed[0];
        surface = packed[1];
        outline = packed[2];
        text = packed[3];
        divider = packed[4];
        textPrimary = packed[5];
        textSecondary = packed[6];
        dark = c.isDark;
    }
}
