/*
 * Reads and writes the element at index in a drawable's float array E, reading 0 when the array is
 * absent. Writing a changed value recomputes the shadow radius of an attached ShapeView and
 * invalidates the drawable.
 */
package unnamed;

import android.graphics.RectF;

public final class ElementProperty extends j7 {
  public final int index;

  public ElementProperty(int i) {
    this.index = i;
  }

  @Override // unnamed.j7
  public final float u(cn1 drawable) {
    float[] fArr = drawable.E;
    return fArr != null ? fArr[this.index] : 0.0f;
  }

  @Override // unnamed.j7
  public final void J(cn1 drawable, float f) {
    float[] fArr = drawable.E;
    // A missing array or an unchanged value returns early, with no redraw.
    if (fArr == null || fArr[this.index] == f) {
      return;
    }
    fArr[this.index] = f;
    CornerSizeListener shapeHolder = drawable.G;
    if (shapeHolder != null) {
      // size is E[3] + E[2] - E[1] - E[0].
      float size = fArr != null ? (fArr[3] + fArr[2]) - fArr[1] - fArr[0] : 0;
      if (fArr == null) {
        RectF bounds = drawable.e();
        size = drawable.b.shape.cornerSize().topEdge.measure(bounds)
            + drawable.b.shape.cornerSize().bottomEdge.measure(bounds)
            - drawable.b.shape.cornerSize().rightEdge.measure(bounds)
            - drawable.b.shape.cornerSize().leftEdge.measure(bounds);
      }
      ShapeView shapeView = (ShapeView) shapeHolder.view;
      // Worked example: E = {10, 10, 30, 30} gives size 40 and radius (int)(0.11 * 20) = 2.
      int radius = (int) (0.11f * (size / 2.0f));
      // The shadow is rebuilt and the view redrawn only when the radius actually changes.
      if (shapeView.shadowRadius != radius) {
        shapeView.shadowRadius = radius;
        shapeView.updateShadow();
        shapeView.invalidate();
      }
    }
    drawable.invalidateSelf();
  }
}
