// Alias layer: the names under which the first commit calls androidx.collection.MutableScatterMap
// (final in the library, so held); each hands on to it.
package unnamed;

import androidx.collection.MutableScatterMap;

/** A `MutableScatterMap`; {@link #metadata} and {@link #values} are its slot arrays, refreshed after each change. */
public final class ArrayMap {
    public final MutableScatterMap<Object, Object> real;
    public long[] metadata;
    public Object[] values;

    public ArrayMap(MutableScatterMap<Object, Object> real) {
        this.real = real;
        refresh();
    }

    private void refresh() {
        metadata = real.metadata;
        values = real.values;
    }

    public Object get(Object key) {
        return real.get(key);
    }

    public Object put(Object key, Object value) {
        Object previous = real.put(key, value);
        refresh();
        return previous;
    }

    public Object remove(Object key) {
        Object previous = real.remove(key);
        refresh();
        return previous;
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayMap && real.equals(((ArrayMap) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
