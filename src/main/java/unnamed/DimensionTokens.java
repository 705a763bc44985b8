/*
 * Holds shared rounded-shape constants, each named after the float size it passes to
 * RoundedShapes.of, and one zero-sized DimensionValue; all of them are built once when the class
 * initialises.
 */
package unnamed;

public abstract class DimensionTokens {
    /**
     * Each shape is built once and every reader gets the same instance, so these must not be
     * treated as per-use copies.
     */
    public static final RoundedShape Shape48 = RoundedShapes.of(48.0F);
    public static final RoundedShape Shape28 = RoundedShapes.of(28.0F);
    public static final RoundedShape Shape32 = RoundedShapes.of(32.0F);
    public static final RoundedShape Shape4 = RoundedShapes.of(4.0F);
    public static final RoundedShape Shape16 = RoundedShapes.of(16.0F);
    public static final RoundedShape Shape20 = RoundedShapes.of(20.0F);
    public static final RoundedShape Shape12 = RoundedShapes.of(12.0F);
    public static final RoundedShape Shape8 = RoundedShapes.of(8.0F);
    public static final DimensionValue Dimension0;

    static {
        new DimensionValue(48.0F);
        new DimensionValue(28.0F);
        new DimensionValue(32.0F);
        new DimensionValue(4.0F);
        new DimensionValue(16.0F);
        new DimensionValue(20.0F);
        new DimensionValue(12.0F);
        // Dimension0 is assigned inside the static block, so class initialisation sets it before
        // any code outside the class can read it.
        Dimension0 = new DimensionValue(0.0F);
        new DimensionValue(8.0F);
    }
}
