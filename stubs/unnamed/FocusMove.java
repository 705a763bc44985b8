// Alias layer: the names under which the first commit calls androidx.compose.ui.focus.FocusDirection
// (a value class, boxed); each hands on to it.
package unnamed;

/** A boxed `FocusDirection`: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down. */
public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusMove && ((FocusMove) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
