// Alias layer: the names under which the first commit calls
// kotlinx.collections.immutable.PersistentList; each hands on to it.
package unnamed;

/**
 * An immutable list: each change returns a new list, made here through [builder]; PersistentLeafList
 * makes its own changes in place of these.
 */
public abstract class PersistentListBase extends kotlin.collections.AbstractList {
    public abstract ListBuilder builder();

    public PersistentListBase append(Object element) {
        ListBuilder builder = builder();
        builder.add(element);
        return builder.build();
    }

    public PersistentListBase appendAll(java.util.Collection elements) {
        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public PersistentListBase addAt(int index, Object element) {
        ListBuilder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    public PersistentListBase removeAt(int index) {
        ListBuilder builder = builder();
        builder.remove(index);
        return builder.build();
    }

    public PersistentListBase replaceAt(int index, Object element) {
        ListBuilder builder = builder();
        builder.set(index, element);
        return builder.build();
    }

    public PersistentListBase removeIf(ElementPredicate predicate) {
        ListBuilder builder = builder();
        builder.removeIf(element -> (Boolean) predicate.invoke(element));
        return builder.build();
    }
}
