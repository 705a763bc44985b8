// Alias layer: the names under which the first commit calls androidx.collection.MutableObjectList
// (final in the library, so held); each hands on to it.
package unnamed;

import androidx.collection.MutableObjectList;

/** A `MutableObjectList`; {@link #size} is its size, refreshed after each change. */
public final class ValueList {
    public final MutableObjectList<Object> real;
    public int size;

    public ValueList() {
        this(new MutableObjectList<>(16));
    }

    public ValueList(MutableObjectList<Object> real) {
        this.real = real;
        this.size = real.getSize();
    }

    public Object get(int index) {
        return real.get(index);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public boolean add(Object element) {
        boolean added = real.add(element);
        size = real.getSize();
        return added;
    }

    public boolean addAll(ValueList elements) {
        boolean added = real.addAll(elements.real);
        size = real.getSize();
        return added;
    }

    public Object removeAt(int index) {
        Object removed = real.removeAt(index);
        size = real.getSize();
        return removed;
    }

    /** `first()`: the list's first (for a one-element list, its only) element. */
    public Object onlyElement() {
        return real.first();
    }
}
