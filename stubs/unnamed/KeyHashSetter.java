// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's Companion; each hands on to it.
package unnamed;

/** The node's deactivation check as EditSubscriptionDialogKt names it (see NodeSetters). */
public interface KeyHashSetter extends kotlin.jvm.functions.Function1<Object, Object> {
}
