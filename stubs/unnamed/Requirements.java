// Alias layer: the names under which the first commit calls androidx.media3.common.util.Assertions;
// each hands on to it.
package unnamed;

/** `checkArgument`. */
public final class Requirements {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
