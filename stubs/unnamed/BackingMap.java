// Alias layer: the names under which the first commit calls kotlin.collections.builders.MapBuilder;
// each hands on to it.
package unnamed;

/**
 * The map builder (internal to the Kotlin library) as its entry, view and iterator read it: keys
 * and values by slot, the presence of each slot (negative: empty), and the modification count.
 * [values] and [valuesArray] are the same array under the two names the copies use.
 */
public abstract class BackingMap {
    public Object[] keys;
    public Object[] values;
    public Object[] valuesArray;
    public int[] slots;
    public int length;
    public int size;
    public int modCount;

    public abstract void ensureMutable();

    public abstract void checkMutable();

    public abstract void checkIsMutable();

    public abstract int indexOf(Object key);

    public abstract boolean containsKey(Object key);

    public abstract boolean containsAllEntries(java.util.Collection entries);

    public abstract boolean isEmpty();

    public abstract void clear();

    public abstract void removeAt(int index);

    public abstract void removeEntryAt(int index);
}
