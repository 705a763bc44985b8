// Alias layer: the names under which the first commit calls
// kotlinx.collections.immutable.PersistentList.Builder; each hands on to it.
package unnamed;

/** A mutable copy of a persistent list; build makes the immutable list of its elements. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListBuilder extends java.util.ArrayList {
    public ListBuilder(PersistentListBase list, Object[] root, Object[] tail, int shift) {
        super(list);
    }

    /** Up to 32 elements make one leaf; more a TrieList with a full 32-slot tail or less. */
    public PersistentListBase build() {
        Object[] elements = toArray();
        if (elements.length <= 32) {
            return elements.length == 0 ? PersistentLeafList.EMPTY : new PersistentLeafList(elements);
        }
        int rootSize = (elements.length - 1) & ~31;
        Object[] tail = new Object[32];
        System.arraycopy(elements, rootSize, tail, 0, elements.length - rootSize);
        return new TrieList(java.util.Arrays.copyOf(elements, rootSize), tail, elements.length, 0);
    }
}
