// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Intrinsics; each
// hands on to it.
package unnamed;

/** The outlined failure of `check`, with the offending value after the message. */
public final class ErrorUtils {
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
