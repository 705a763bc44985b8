// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.CornerSize; each hands on to it.
package unnamed;

/** One corner's size, measured against the shape's bounds. */
public interface CornerSize {
    float measure(android.graphics.RectF bounds);
}
