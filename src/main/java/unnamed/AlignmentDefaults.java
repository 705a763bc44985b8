package unnamed;

/**
 * Short aliases for shared dimension tokens, fixed when the class is initialized.
 */
public abstract class AlignmentDefaults {
    public static final TextIndent indent4;
    public static final TextIndent indent8;
    public static final TextIndent indent12;
    public static final TextIndent indent16;
    public static final TextIndent indent20;
    public static final TextIndent indent28;
    public static final TextIndent indent32;
    public static final TextIndent indent48;
    public static final DimensionValue dimension0;

    static {
        indent4 = DimensionTokens.dimension4;
        indent8 = DimensionTokens.dimension8;
        indent12 = DimensionTokens.dimension12;
        indent16 = DimensionTokens.dimension16;
        indent20 = DimensionTokens.dimension20;
        indent28 = DimensionTokens.dimension28;
        indent32 = DimensionTokens.dimension32;
        indent48 = DimensionTokens.dimension48;
        dimension0 = DimensionTokens.dimension0;
        // Both bounds are constants and 100 is inside [0, 100], so this error is never logged.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Logger.error("The percent should be in the range of [0, 100]");
        }
    }
}
