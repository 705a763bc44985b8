// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// setters (Function2); each hands on to it.
package unnamed;

/** One of ComposeUiNode.Companion's setters as the lowered cards type it (see ComposeNodeFactory). */
public interface SetComposeValue extends NodeSetter {
}
