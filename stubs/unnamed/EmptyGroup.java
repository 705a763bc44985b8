// Alias layer: the names under which the first commit calls androidx.collection.ScatterMapKt; each
// hands on to it.
package unnamed;

/** The scatter sets' shared empty metadata and their capacity arithmetic (internal to androidx.collection). */
public final class EmptyGroup {
    /** One empty group: seven empty slots, then the sentinel, and a word of sentinels. */
    public static final long[] metadata = {0x80808080808080FFL, -1L};

    /** The capacity that holds [size] elements at the load factor of 7/8. */
    public static int capacityFor(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    /** How many elements a table of [capacity] holds before it grows. */
    public static int growthLimit(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** [n] rounded up to a power of two, less one. */
    public static int powerOfTwoCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }
}
