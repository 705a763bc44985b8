// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.ShapeAppearanceModel; each hands on to it.
package unnamed;

/** A shape's appearance, as its corner sizes are read. */
public interface ShapeAppearanceModel {
    CornerSizes cornerSize();
}
