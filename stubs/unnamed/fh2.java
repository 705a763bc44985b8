// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Intrinsics; each
// hands on to it.
package unnamed;

/** The outlined failure of `require` under its minified holder's name. */
public final class fh2 {
    public static void q(String message) {
        Preconditions.fail(message);
    }

    /** The `when` that matched no branch. */
    public static void l() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
