/*
 * Adds an elliptical arc to a Path whose points are already in transformed space. The path is
 * mapped back by the inverse of the given matrix, the arc is added in local coordinates, and the
 * matrix is then applied again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends PathOperation {
    /**
     * One rectangle shared by all instances; each apply overwrites it before use.
     */
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcPathOperation(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override // unnamed.PathOperation
    public final void apply(Matrix matrix, Path path) {
        // Inverts into the inherited matrix field. In arcTo, false means a line joins the current
        // point to the arc start instead of moving there.
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
