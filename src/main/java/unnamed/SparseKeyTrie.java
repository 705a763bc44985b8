/*
 * Trie keyed by the ints of a KeySequence, with each node's children in a SparseArray. insert
 * walks the keys from one index to another, creating any missing node, and stores the whole
 * sequence on the node reached by the last key.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseKeyTrie {
    public final SparseArray<SparseKeyTrie> children;
    public KeySequence value;

    public SparseKeyTrie(int i) {
        this.children = new SparseArray<>(i);
    }

    /**
     * i is the current key index and i2 the last index to use.
     */
    public final void insert(KeySequence keySequence, int i, int i2) {
        int a = keySequence.keyAt(i);
        SparseArray<SparseKeyTrie> sparseArray = this.children;
        SparseKeyTrie sparseKeyTrie = sparseArray == null ? null : sparseArray.get(a);
        if (sparseKeyTrie == null) {
            sparseKeyTrie = new SparseKeyTrie(1);
            sparseArray.put(keySequence.keyAt(i), sparseKeyTrie);
        }
        // Recurses while i is below i2, so keys i..i2 inclusive are used. For example, i=0 and
        // i2=2 go three levels below this node.
        if (i2 > i) {
            sparseKeyTrie.insert(keySequence, i + 1, i2);
        } else {
            // Re-inserting a sequence that ends on the same node replaces the value stored there.
            sparseKeyTrie.value = keySequence;
        }
    }
}
