// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

/** The node constructor as FlareInputFieldsKt names it (see ComposeNodeFactory). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
