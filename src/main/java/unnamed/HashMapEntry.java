/*
 * Exposes the slot at index in a BackingMap's parallel keys and values arrays as a live Map.Entry.
 * The map's modCount is recorded at creation, and each read or write compares against it, throwing
 * ConcurrentModificationException once the map has changed. setValue writes through to the map,
 * creating the values array on first use. equals and hashCode compare and combine key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class HashMapEntry implements Map.Entry<Object, Object>, KMutableMap.Entry {

  public final BackingMap map;

  public final int index;

  public final int expectedModCount;

  public HashMapEntry(BackingMap map, int index) {
    this.map = map;
    this.index = index;
    // This snapshot makes the entry unusable after any later change to the map.
    this.expectedModCount = map.modCount;
  }

  public final void checkModCount() {
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }
  }

  @Override
  public final boolean equals(final Object other) {
    if (other instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry)other;
      // getKey and getValue run the modCount check, so equals and hashCode can throw too.
      if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Object getKey() {
    checkModCount();
    return map.keys[index];
  }

  @Override
  public final Object getValue() {
    checkModCount();
    Object[] values = map.values;
    return values[index];
  }

  @Override
  public final int hashCode() {
    int hashCode;
    Object key = getKey();
    int valueHash = 0;
    if (key != null) {
      hashCode = key.hashCode();
    } else {
      hashCode = 0;
    }
    Object value = getValue();
    if (value != null) {
      valueHash = value.hashCode();
    }
    // A null key or value contributes 0; key hash 5 and value hash 3 give 6.
    return hashCode ^ valueHash;
  }

  @Override
  public final Object setValue(Object newValue) {
    int position;
    checkModCount();
    // ensureMutable runs before any write.
    map.ensureMutable();
    Object[] values = map.values;
    Object obj = null;
    if (values == null) {
      if (map.keys.length < 0) {
        fh2.q("capacity must be non-negative.");
        return obj;
      } else {
        // The values array is created with the length of keys, so index stays in range.
        Object[] newValues = new Object[map.keys.length];
        map.values = newValues;
        values = newValues;
      }
    }
    position = index;
    Object previous = values[position];
    values[position] = newValue;
    // Returns the previous value, which is null when the array was just created.
    return previous;
  }

  @Override
  public final String toString() {
    String str = "=";
    // Renders as key=value.
    return getKey() + str + getValue();
  }
}
