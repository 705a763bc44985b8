// Alias layer: the names under which the first commit calls kotlin.collections.AbstractMutableSet;
// each hands on to it.
package unnamed;

/** A mutable set over getSize, iterator, add; the int is not used. */
public abstract class MutableSetBase extends kotlin.collections.AbstractMutableSet {
    public MutableSetBase(int unused) {
        super();
    }
}
