/*
 * Draws a list of DrawCommand items in list order. Each item gets this group's own matrix,
 * together with the caller's shadow renderer, int and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawGroup extends DrawCommand {
    public final ArrayList drawables;
    public final Matrix matrix;

    public DrawGroup(ArrayList arrayList, Matrix matrix) {
        this.drawables = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix parentMatrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        ArrayList drawables = this.drawables;
        int size = drawables.size();
        int index = 0;
        // The size is read once before the loop, so items added during drawing are not drawn.
        while (index < size) {
            Object drawable = drawables.get(index);
            index++;
            ((DrawCommand) drawable).draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}
