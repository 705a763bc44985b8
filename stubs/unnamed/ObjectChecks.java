// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Intrinsics; each
// hands on to it.
package unnamed;

/** `Intrinsics.areEqual` under another name (see Objects2). */
public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}
