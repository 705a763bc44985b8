/*
 * Immutable list whose elements sit in a single array of at most 32 items when built by its own
 * operations. Each change makes a copy in a new instance. When one more item would pass 32, the
 * result becomes a TrieList that keeps the full array and starts a 32-slot tail. Bulk additions
 * that do not fit are handed to a ListBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentLeafList extends PersistentListBase {
    /**
     * Shared empty instance, returned by removeAt and removeIf when nothing is left.
     */
    public static final PersistentLeafList EMPTY = new PersistentLeafList(new Object[0]);
    /**
     * This class never writes to this array after construction; every update writes into a copy.
     */
    public final Object[] buffer;

    public PersistentLeafList(Object[] objArr) {
        this.buffer = objArr;
    }

    @Override
    public final PersistentListBase append(Object obj) {
        Object[] objArr = this.buffer;
        // Room left: for example, length 5 becomes a 6-element copy with obj at index 5.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new PersistentLeafList(copyOf);
        }
        // Full leaf of 32: the existing array goes into the TrieList and obj becomes the first
        // entry of a new 32-slot tail, giving size 33.
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new TrieList(objArr, tail, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        Object[] objArr = this.buffer;
        // Fits in one leaf: 30 + 2 = 32 is copied directly, while 30 + 3 goes through the builder.
        if (collection.size() + objArr.length <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
            int length = objArr.length;
            for (Object obj : collection) {
                copyOf[length] = obj;
                length++;
            }
            return new PersistentLeafList(copyOf);
        }
        // Larger results are built by a ListBuilder seeded with this list.
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentListBase addAt(int i, Object obj) {
        Object[] objArr = this.buffer;
        // i may equal size, which means insert at the end; any larger or negative value fails the
        // check.
        ListIndexChecks.checkPositionIndex(i, objArr.length);
        // Inserting at the end is the same as append, including its switch to a TrieList.
        if (i == objArr.length) {
            return append(obj);
        }
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            // Items before i are copied first, then items from i onward are shifted one slot
            // right, which leaves slot i free for obj.
            ArrayUtils.copyIntoDefault(0, i, 6, objArr, objArr2);
            ArrayUtils.copyInto(i + 1, i, objArr.length, objArr, objArr2);
            objArr2[i] = obj;
            return new PersistentLeafList(objArr2);
        }
        // Full leaf: items i..30 shift right by one inside a 32-slot copy, pushing out the item at
        // index 31. For example, inserting at 10 gives items 0..9, obj, 10..30.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(i + 1, i, objArr.length - 1, objArr, copyOf);
        copyOf[i] = obj;
        Object[] tail = new Object[32];
        // The item pushed out of the leaf starts the tail, and the size becomes 33.
        tail[0] = objArr[31];
        return new TrieList(copyOf, tail, objArr.length + 1, 0);
    }

    @Override
    public final ListBuilder builder() {
        return new ListBuilder(this, null, this.buffer, 0);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.buffer;
        // Valid indices are 0 to size - 1.
        ListIndexChecks.checkElementIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(this.buffer, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.buffer;
        ListIndexChecks.checkPositionIndex(i, objArr.length);
        // i may equal size, which gives an iterator already at its end.
        return new ArrayListIterator(objArr, i, objArr.length);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.buffer;
        // Null is matched by identity and other values by equals. The scan runs from the end so
        // the last match wins, and -1 means no match.
        if (obj == null) {
            for (int length = objArr.length - 1; -1 < length; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
        } else {
            for (int length2 = objArr.length - 1; -1 < length2; length2--) {
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
            }
        }
        return -1;
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] objArr = this.buffer;
        ListIndexChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY instead of a zero-length copy.
        if (objArr.length == 1) {
            return EMPTY;
        }
        // The copy drops the last slot, then the items after i slide left over i. For example,
        // removing index 1 from [a,b,c] gives [a,c].
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyInto(i, i + 1, objArr.length, objArr, copyOf);
        return new PersistentLeafList(copyOf);
    }

    @Override
    public final int getSize() {
        return this.buffer.length;
    }

    @Override
    public final PersistentListBase replaceAt(int i, Object obj) {
        Object[] objArr = this.buffer;
        ListIndexChecks.checkElementIndex(i, objArr.length);
        // Copy first so that this list stays unchanged.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new PersistentLeafList(copyOf);
    }

    @Override
    public final PersistentListBase removeIf(ElementPredicate elementPredicate) {
        Object[] objArr = this.buffer;
        int length = objArr.length;
        Object[] objArr2 = objArr;
        // The copy is lazy: no array is made until the first match. After that, kept items are
        // packed into the copy starting at index length.
        boolean z = false;
        int i = 0;
        for (Object obj : objArr) {
            if (((Boolean) elementPredicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    // Items before the first match are already in place in the copy, so writing
                    // starts at the index of that match.
                    length = i;
                    z = true;
                }
            } else if (z) {
                objArr2[length] = obj;
                length++;
            }
            i++;
        }
        // No match means length still equals the original size, so this same instance is returned.
        if (length == objArr.length) {
            return this;
        }
        // For example, removing b from [a,b,c,d]: the copy is made at i=1, c and d go to slots 1
        // and 2, and the result is [a,c,d].
        return length == 0 ? EMPTY : new PersistentLeafList(ArrayUtils.copyOfRange(objArr2, 0, length));
    }
}
