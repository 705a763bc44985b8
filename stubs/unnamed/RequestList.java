// Alias layer: the names under which the first commit calls androidx.compose.runtime.collection.MutableVector
// (final in the library, so held); each hands on to it.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** A `MutableVector`; {@link #elements} and {@link #size} are its content and size, refreshed after each change. */
public final class RequestList {
    public final MutableVector<Object> real;
    public Object[] elements;
    /** The content again, under the name the request queue copy reads. */
    public Object[] items;
    public int size;

    public RequestList(Object[] content) {
        this.real = new MutableVector<>(content, 0);
        refresh();
    }

    private void refresh() {
        elements = real.content;
        items = real.content;
        size = real.getSize();
    }

    public boolean add(Object element) {
        boolean added = real.add(element);
        refresh();
        return added;
    }

    public Object removeAt(int index) {
        Object removed = real.removeAt(index);
        refresh();
        return removed;
    }

    public void clear() {
        real.clear();
        refresh();
    }
}
