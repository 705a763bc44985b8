// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

/** ComposeUiNode.Companion's getters as EditSubscriptionDialogKt names them (see NodeSetters). */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final ComposeNodeFactory.Constructor constructor = NodeSetters.constructor;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeSetters.setLocalMap;
    public static final NodeSetter setKeyHash = NodeSetters.setKeyHash;
    public static final NodeSetters.Hook applyKeyHash = NodeSetters.keyHashHook;
    public static final NodeSetter setModifier = NodeSetters.setModifier;
}
