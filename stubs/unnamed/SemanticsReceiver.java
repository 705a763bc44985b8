// Alias layer: the names under which the first commit calls
// androidx.compose.ui.semantics.SemanticsPropertyReceiver; each hands on to it.
package unnamed;

/** `SemanticsPropertyReceiver`. */
public interface SemanticsReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
