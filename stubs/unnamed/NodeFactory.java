// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

/** The node constructor's name in FlareButtonsKt (see ComposeNodeFactory). */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
