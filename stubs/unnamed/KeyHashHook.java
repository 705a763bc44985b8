// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

/** The node's deactivation check (Function1) as FlareInputFieldsKt names it (see NodeSetters). */
public interface KeyHashHook extends kotlin.jvm.functions.Function1<Object, Object> {
}
