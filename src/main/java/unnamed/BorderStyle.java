/*
 * Immutable value pairing a float width with a BorderBrush, with value equality, a hash that
 * combines both fields, and a readable string form.
 */
package unnamed;

public final class BorderStyle {
    public final float width;
    public final BorderBrush brush;

    public BorderStyle(float f, BorderBrush borderBrush) {
        this.width = f;
        this.brush = borderBrush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BorderStyle) {
            BorderStyle other = (BorderStyle) object;
            // Widths are compared through Dimensions.areEqual rather than ==, and brushes with
            // their own equals, so brush must be non-null.
            return Dimensions.areEqual(this.width, other.width) && this.brush.equals(other.brush);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: width hash h and brush hash b give 31h + b, and int
        // overflow wraps around.
        return Float.hashCode(this.width) * 31 + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads BorderStroke, and the width text comes from Dimensions.format.
        return "BorderStroke(width=" + Dimensions.format(this.width) + ", brush=" + this.brush + ')';
    }
}
