// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier.Node (as
// the node classes of its copies extend it); each hands on to it through rp1.
package unnamed;

/** `Modifier.Node`, under the copied nodes' name. */
public abstract class SemanticsModifier extends rp1 {
}
