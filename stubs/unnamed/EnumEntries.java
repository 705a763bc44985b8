// Alias layer: the names under which the first commit calls kotlin.enums.EnumEntries; each hands
// on to it.
package unnamed;

import java.util.AbstractList;

/** An enum's entries (the real EnumEntries, read as a list). */
public final class EnumEntries extends AbstractList<Object> implements Wraps {
    private final kotlin.enums.EnumEntries<?> real;

    EnumEntries(kotlin.enums.EnumEntries<?> real) { this.real = real; }

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object real() { return real; }
}
