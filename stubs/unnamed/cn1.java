// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.MaterialShapeDrawable; each hands on to it.
package unnamed;

/**
 * A shape drawable under its minified name, as the copies read it: [E] the animated corner sizes,
 * [G] the listener of their change, [b] its state, [f] and [g] the flags that its path must be
 * rebuilt, [e] its bounds; [f()] a time that NegatingWrapper offsets by.
 */
public abstract class cn1 extends android.graphics.drawable.Drawable {
    public float[] E;
    public CornerSizeListener G;
    public ShapeState b;
    public boolean f;
    public boolean g;

    public abstract android.graphics.RectF e();

    public abstract long f();
}
