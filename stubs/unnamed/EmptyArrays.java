// Alias layer: the names under which the first commit calls androidx.collection.IntSetKt; each
// hands on to it.
package unnamed;

/** The shared empty element array of an empty int set. */
public final class EmptyArrays {
    public static final int[] ints = new int[0];
}
