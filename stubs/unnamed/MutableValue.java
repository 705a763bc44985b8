// Alias layer: the names under which the first commit calls androidx.compose.runtime.MutableState; each hands on to it.
package unnamed;

/** androidx.compose.runtime.MutableState (see MutableState, which carries this name). */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
