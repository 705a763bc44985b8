// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier.Node; each
// hands on to it.
package unnamed;

/** `Modifier.Node`. */
public abstract class rp1 extends androidx.compose.ui.Modifier.Node {
}
