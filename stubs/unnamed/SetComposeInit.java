// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** The node constructor, or the key-hash hook, as the wizard steps type them (see ComposeNodeFactory). */
public interface SetComposeInit {
}
