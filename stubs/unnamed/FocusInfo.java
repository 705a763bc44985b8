// Alias layer: the names under which the first commit calls androidx.compose.ui.focus.FocusState; each hands on to it.
package unnamed;

/** androidx.compose.ui.focus.FocusState (see FocusInfoImpl). */
public interface FocusInfo {
}
