// Alias layer: the names under which the first commit calls Compose's precondition failure
// (throwIllegalStateException); it hands on to NodeChecks.fail.
package unnamed;

public final class b61 {
    private b61() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void c(String message) {
        NodeChecks.fail(message);
    }
}
