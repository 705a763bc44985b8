// Alias layer: the names under which the first commit calls androidx.collection's emptyObjectList();
// each hands on to an empty MutableObjectList.
package unnamed;

import androidx.collection.MutableObjectList;

public final class EmptyValueList {
    private EmptyValueList() {
    }

    public static final ValueList EMPTY = new ValueList(new MutableObjectList<>(0));
}
