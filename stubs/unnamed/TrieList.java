// Alias layer: the names under which the first commit calls
// kotlinx.collections.immutable.implementations.immutableList.PersistentVector; each hands on to
// it.
package unnamed;

/**
 * An immutable list of more than 32 elements: the last 1 to 32 are in [tail], the others in
 * [root]. Here the root holds its elements in one flat array (shift 0), not in a trie.
 */
public final class TrieList extends PersistentListBase {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int shift;

    public TrieList(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        ListIndexChecks.checkElementIndex(index, this.size);
        int rootSize = (this.size - 1) & ~31;
        return index < rootSize ? this.root[index] : this.tail[index - rootSize];
    }

    @Override
    public ListBuilder builder() {
        return new ListBuilder(this, this.root, this.tail, this.shift);
    }
}
