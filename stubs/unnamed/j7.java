// Alias layer: the names under which the first commit calls
// androidx.dynamicanimation.animation.FloatPropertyCompat; each hands on to it.
package unnamed;

/** A float property of a shape drawable: [u] reads it, [J] writes it. */
public abstract class j7 extends androidx.dynamicanimation.animation.FloatPropertyCompat<cn1> {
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
