// Alias layer: the names under which the first commit calls kotlin.ranges.IntRange (final in the
// library, so the plainest type with its bounds).
package unnamed;

/** The ints from {@link #a} to {@link #b}, both included. */
public final class f71 {
    public final int a;
    public final int b;

    public f71(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
