/*
 * ExtrasMap that starts as a snapshot of another ExtrasMap's entries and answers lookups from its
 * own map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedValueMap extends ExtrasMap {
    public CopiedValueMap(ExtrasMap extrasMap) {
        super();
        if (extrasMap == null) {
            throw new NullPointerException();
        }
        LinkedHashMap linkedHashMap = extrasMap.map;
        if (linkedHashMap == null) {
            throw new NullPointerException();
        }
        // Entries are copied when the object is built, so later puts on the source map are not
        // seen here.
        this.map.putAll(linkedHashMap);
    }

    @Override // unnamed.ExtrasMap
    public final Object get(ExtrasKey extrasKey) {
        return this.map.get(extrasKey);
    }

    /**
     * The int argument is ignored; the copy always starts from ExtrasDefaults.EMPTY.
     */
    public CopiedValueMap(int i) {
        this(ExtrasDefaults.EMPTY);
    }
}
