// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Intrinsics; each
// hands on to it.
package unnamed;

/** The outlined throws of the collection builders' iterators. */
public final class Intrinsics {
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
