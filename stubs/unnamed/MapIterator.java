// Alias layer: the names under which the first commit calls
// kotlin.collections.builders.MapBuilder.Itr; each hands on to it.
package unnamed;

/** Iterates a BackingMap's occupied slots: mode 0 gives entries, any other mode keys. */
public final class MapIterator extends SparseArrayIterator implements java.util.Iterator {
    public final int mode;

    public MapIterator(BackingMap map, int mode) {
        super(0);
        this.backing = map;
        this.mode = mode;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        advanceToNextKey();
    }

    @Override
    public Object next() {
        checkForComodification();
        BackingMap map = (BackingMap) this.backing;
        if (this.nextIndex >= map.length) {
            throw new java.util.NoSuchElementException();
        }
        this.lastIndex = this.nextIndex++;
        advanceToNextKey();
        return this.mode == 0 ? new HashMapEntry(map, this.lastIndex) : map.keys[this.lastIndex];
    }

    /** A map iterator is no view property: the view-tag members of the shared base do not apply. */
    @Override
    public Object readTag(android.view.View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTag(android.view.View view, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isValueChanged(Object old, Object value) {
        throw new UnsupportedOperationException();
    }
}
