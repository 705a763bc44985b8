/*
 * Treats each ArrayMap value as either a single object or a ValueList of several. removeFirstValue
 * pops one value stored under the null key and collapses a list left with one element back to that
 * element. collectValues flattens every stored value into one new list.
 */
package unnamed;

public final class MultiValueMap {
    public final ArrayMap map;

    public MultiValueMap(ArrayMap map) {
        this.map = map;
    }

    /**
     * Only the null key is read. A list loses its last element: [x, y] gives back y, and the key
     * then maps to x alone, while an emptied list removes the key. A plain value is removed and
     * returned, and an absent key returns null. An empty list logs a warning and returns null,
     * keeping the key.
     */
    public static final Object removeFirstValue(ArrayMap arrayMap) {
        Object obj = arrayMap.get(null);
        if (obj == null) {
            return null;
        }
        if (obj instanceof ValueList) {
            ValueList mutableList = (ValueList) obj;
            if (!mutableList.isEmpty()) {
                int lastIndex = mutableList.size - 1;
                Object removed = mutableList.get(lastIndex);
                mutableList.removeAt(lastIndex);
                removed.getClass();
                if (mutableList.isEmpty()) {
                    arrayMap.remove(null);
                }
                if (mutableList.size == 1) {
                    arrayMap.put(null, mutableList.onlyElement());
                }
                return removed;
            }
            Logger.warn("List is empty.");
            return null;
        }
        arrayMap.remove(null);
        return obj;
    }

    public static final ValueList collectValues(ArrayMap arrayMap) {
        // An empty map returns the shared EMPTY list rather than a new one.
        if (arrayMap.isEmpty()) {
            ValueList empty = EmptyValueList.EMPTY;
            empty.getClass();
            return empty;
        }
        ValueList valueList = new ValueList();
        long[] jArr = arrayMap.metadata;
        Object[] objArr = arrayMap.values;
        // Each metadata long covers eight slots, one byte each. A byte below 128 marks an occupied
        // slot whose value sits at index word × 8 + slot. Words that the mask test finds without
        // occupied slots are skipped.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The count is 8 for every word except the last, where i equals length and it
                    // becomes 7; the loop then stops.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i4];
                            // Nested ValueList values are added element by element, and other
                            // values are added as one item each.
                            if (obj instanceof ValueList) {
                                valueList.addAll((ValueList) obj);
                            } else {
                                obj.getClass();
                                valueList.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return valueList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            ArrayMap arrayMap2 = ((MultiValueMap) obj).map;
            if (this.map.equals(arrayMap2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiValueMap(map=");
        sb.append(this.map);
        sb.append(')');
        return sb.toString();
    }
}
