// Alias layer: the mark of an alias object that wraps a real library object; the alias members
// unwrap it before handing it on.
package unnamed;

public interface Wraps {
    Object real();

    /** The real object behind [value], or [value] itself. */
    static Object unwrap(Object value) {
        return value instanceof Wraps ? ((Wraps) value).real() : value;
    }
}
