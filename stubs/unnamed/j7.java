// Alias layer: the names under which the first commit calls
// androidx.dynamicanimation.animation.FloatPropertyCompat, and material3's SwitchTokens (the same
// name in another file); each hands on to it.
package unnamed;

/** A float property of a shape drawable: [u] reads it, [J] writes it. */
public abstract class j7 extends androidx.dynamicanimation.animation.FloatPropertyCompat<cn1> {
    // material3's SwitchTokens: the roles and opacities of the Switch's colours.
    public static final ColorRole I = ColorRole.ACCENT;
    public static final ColorRole O = ColorRole.OUTLINE;
    public static final ColorRole Q = ColorRole.FIELD;
    public static final ColorRole t = ColorRole.SURFACE;
    public static final float u = 1.0f;
    public static final ColorRole x = ColorRole.ON_SURFACE;
    public static final float y = 0.12f;
    public static final ColorRole v = ColorRole.ON_SURFACE;
    public static final float w = 0.38f;
    public static final ColorRole z = ColorRole.ON_SURFACE;
    public static final float A = 0.38f;
    public static final ColorRole D = ColorRole.FIELD;
    public static final ColorRole E = ColorRole.ON_SURFACE;
    public static final ColorRole B = ColorRole.FIELD;
    public static final float C = 0.38f;

    public j7() {
        super("j7");
    }

    public abstract float u(cn1 drawable);

    public abstract void J(cn1 drawable, float value);

    @Override
    public final float getValue(cn1 drawable) {
        return u(drawable);
    }

    @Override
    public final void setValue(cn1 drawable, float value) {
        J(drawable, value);
    }
}
