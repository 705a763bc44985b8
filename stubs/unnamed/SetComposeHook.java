// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** The key-hash hook (Function1) as TariffCardKt types it (see ComposeNodeFactory). */
public interface SetComposeHook extends kotlin.jvm.functions.Function1<Object, Object> {
}
