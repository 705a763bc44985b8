// Alias layer: the names under which the first commit calls androidx.compose.runtime.MutableState;
// each hands on to it.
package unnamed;

/** MutableState under its minified name (MutableState carries it); Kotlin reads it as `value`. */
public interface ps1 extends MutableValue {
}
