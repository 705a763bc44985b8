/*
 * Cubic Bézier easing curves, built once when the class loads. Two of them are exposed as fields:
 * emphasized-decelerate and standard.
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicCurve EasingEmphasizedDecelerateCubicBezier;
    public static final CubicCurve EasingStandardCubicBezier;

    static {
        new CubicCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicCurve(0.3f, 0.0f, 0.8f, 0.15f);
        EasingEmphasizedDecelerateCubicBezier = new CubicCurve(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicCurve(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 1.0f, 1.0f);
        // Same four control values as the first curve built in this block.
        EasingStandardCubicBezier = new CubicCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicCurve(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicCurve(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
