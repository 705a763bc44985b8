// Alias layer: the names under which the first commit calls androidx.compose.ui.unit.LayoutDirection;
// it hands on to it.
package unnamed;

/** A LayoutDirection. */
public final class Direction {
    public final androidx.compose.ui.unit.LayoutDirection real;

    public Direction(androidx.compose.ui.unit.LayoutDirection real) {
        this.real = real;
    }
}
