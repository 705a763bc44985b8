// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState; each hands on
// to it.
package unnamed;

/** A shape drawable's state: its shape and the progress of its interpolation. */
public abstract class ShapeState {
    public ShapeAppearanceModel shape;
    public float progress;
}
