// Alias layer: the names under which the first commit calls androidx.compose.ui.unit.Dp's
// equals and toString on the raw float; each does what Dp does.
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    /** `Dp.equals`: the float values compare equal. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** `Dp.toString`: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
