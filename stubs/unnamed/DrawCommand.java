// Alias layer: the names under which the first commit calls
// com.google.android.material.shape.ShapePath.ShadowCompatOperation; each hands on to it.
package unnamed;

/** One drawing command of a shape's compat shadow. */
public abstract class DrawCommand {
    public abstract void draw(android.graphics.Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, android.graphics.Canvas canvas);
}
