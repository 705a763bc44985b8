// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.ShapePath.PathOperation; each hands on to it.
package unnamed;

/** One operation of a shape path, applied with [matrix] as scratch space. */
public abstract class PathOperation {
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();

    public abstract void apply(android.graphics.Matrix transform, android.graphics.Path path);
}
