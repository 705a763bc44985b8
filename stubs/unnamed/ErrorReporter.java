// Alias layer: the names under which the first commit calls androidx.media3.common.util.Log; each
// hands on to it.
package unnamed;

/** Reports a failure that the caller goes on from: it is logged. */
public final class ErrorReporter {
    public static void report(Throwable error) {
        android.util.Log.e("ErrorReporter", "Failed to close", error);
    }
}
