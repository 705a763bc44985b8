// Alias layer: the names under which the first commit calls Compose UI's precondition failure
// (throwIllegalStateException); each does what it does.
package unnamed;

public final class NodeChecks {
    private NodeChecks() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
