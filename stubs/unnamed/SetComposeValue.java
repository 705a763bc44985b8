// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** A node setter (Function2) as the wizard steps type it (see ComposeNodeFactory). */
public interface SetComposeValue extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
