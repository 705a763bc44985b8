// Alias layer: the names under which the first commit calls androidx.compose.ui.layout.Placeable;
// each hands on to it.
package unnamed;

/** A Placeable: its measured width and height, and its parent data. */
public final class MeasuredChild {
    public final androidx.compose.ui.layout.Placeable real;
    public final int width;
    public final int height;

    public MeasuredChild(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }

    public Object getParentData() {
        return real.getParentData();
    }
}
