// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.ShapeAppearanceModel; each hands on to it.
package unnamed;

/** The four corner sizes of a shape. */
public abstract class CornerSizes {
    public CornerSize topEdge;
    public CornerSize bottomEdge;
    public CornerSize leftEdge;
    public CornerSize rightEdge;
}
