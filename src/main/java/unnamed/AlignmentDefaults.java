/*
 * Holds fixed TextIndent shapes and one zero DimensionValue as static constants. Each is read once
 * from DimensionTokens when the class first initializes.
 */
package unnamed;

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
        // The static block assigns all nine fields before any other code can read them, so callers
        // see the DimensionTokens values and not null.
        indent4 = DimensionTokens.Shape4;
        indent8 = DimensionTokens.Shape8;
        indent12 = DimensionTokens.Shape12;
        indent16 = DimensionTokens.Shape16;
        indent20 = DimensionTokens.Shape20;
        indent28 = DimensionTokens.Shape28;
        indent32 = DimensionTokens.Shape32;
        indent48 = DimensionTokens.Shape48;
        dimension0 = DimensionTokens.Dimension0;
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Logger.error("The percent should be in the range of [0, 100]");
        }
    }
}
