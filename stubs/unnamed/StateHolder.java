// Alias layer: the names under which the first commit calls androidx.compose.runtime.MutableState;
// each hands on to it.
package unnamed;

/** androidx.compose.runtime.MutableState as the activity and the home screen name it (see MutableState). */
public interface StateHolder extends MutableValue {
}
