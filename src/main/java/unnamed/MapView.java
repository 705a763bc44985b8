/*
 * Exposes a BackingMap as a set, answering size, emptiness, membership and iteration from the map
 * and passing removals and clear straight to it. Adding throws UnsupportedOperationException for
 * both kinds. Bulk removal and retention first call the map's checkMutable and then fall back to
 * the base set implementation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 is a view of the map's entries, any other kind a view of its keys
public final class MapView extends MutableSetBase {
    public final int kind;
    public final BackingMap map;

    /**
     * Both kinds report the map's size, since each entry has exactly one key.
     */
    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    /**
     * The entry branch casts first, so a non-entry argument fails with ClassCastException and null
     * fails with NullPointerException, both before the unsupported-operation error.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass only forces a NullPointerException for a null collection; either way
                // nothing is added.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Clearing either view empties the whole backing map.
     */
    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry is contained only when its key is present and the stored value matches.
                // For a map holding a=1, the entry a=1 is found but a=2 is not. Non-entry objects
                // are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = this.map.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = this.map.valuesArray;
                        values.getClass();
                        return ObjectChecks.areEqual(values[index], entry.getValue());
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Entry checks go to the map's own containsAllEntries, while the key view uses the
                // base implementation.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    /**
     * Each call creates a new MapIterator over the map itself, with mode 0 for the entry view and
     * mode 1 for the key view.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                BackingMap m = this.map;
                m.getClass();
                return new MapIterator(m, 0);
            default:
                BackingMap m2 = this.map;
                m2.getClass();
                return new MapIterator(m2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    BackingMap m = this.map;
                    // checkMutable runs before the lookup, so it applies even when nothing
                    // matches.
                    m.checkMutable();
                    int index = m.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = m.valuesArray;
                        values.getClass();
                        // Only a matching value removes the pair: removing a=2 from a map holding
                        // a=1 returns false and leaves the map intact.
                        if (ObjectChecks.areEqual(values[index], entry.getValue())) {
                            m.removeAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                this.map.checkMutable();
                // Removing a key drops it together with its value; an absent key returns false.
                int index2 = this.map.indexOf(obj);
                BackingMap m2 = this.map;
                if (index2 < 0) {
                    return false;
                }
                m2.removeAt(index2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // checkMutable is called before delegating, so the check happens even for an empty
                // argument.
                this.map.checkMutable();
                return super.removeAll(collection);
            default:
                collection.getClass();
                this.map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.map.checkMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                this.map.checkMutable();
                return super.retainAll(collection);
        }
    }

    /**
     * super(0) goes straight to MutableSetBase. The view holds only the map and kind, never a copy
     * of the contents.
     */
    public MapView(BackingMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }
}
