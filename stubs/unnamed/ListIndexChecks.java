// Alias layer: the names under which the first commit calls
// kotlinx.collections.immutable.internal.ListImplementation; each hands on to it.
package unnamed;

/** The index checks of an immutable list. */
public final class ListIndexChecks {
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
