// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

/** One of the node setters (Function2) as FlareInputFieldsKt names it (see NodeSetters). */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
