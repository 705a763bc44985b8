// Alias layer: the names under which the first commit calls androidx.media3.common.util.Util; each
// hands on to it.
package unnamed;

/** The outlined failure of a constructor: an unchecked error with its cause. */
public final class Errors {
    public static void fail(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
