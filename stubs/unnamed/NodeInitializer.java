// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** The key-hash hook (Function1) as SetupProgressStepKt types it (see ComposeNodeFactory). */
public interface NodeInitializer extends kotlin.jvm.functions.Function1<Object, Object> {
}
