// Alias layer: the names under which the first commit calls kotlin.enums.EnumEntriesKt; each hands
// on to it.
package unnamed;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    /** `enumEntries(values)`, as an enum class builds its entries. */
    public static <E extends Enum<E>> EnumEntries create(E[] values) {
        return new EnumEntries(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
