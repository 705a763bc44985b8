// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.Brush;
// each hands on to it.
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** A `Brush` (sealed in the library, so held, not extended); equal when the brushes are. */
public final class BorderBrush {
    public final Brush real;

    public BorderBrush(Brush real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderBrush && real.equals(((BorderBrush) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
