// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** `ComposeUiNode.Companion`'s constructor and setters as the setup steps read them. */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    public static final ComposeNodeFactory.Constructor constructor = ComposeNodeFactory.constructor;
    public static final ComposeNodeFactory.Setter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    public static final ComposeNodeFactory.Setter setResolvedCompositionLocals = ComposeNodeFactory.setLocals;
    public static final ComposeNodeFactory.Setter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
    public static final ComposeNodeFactory.Hook applyCompositeKeyHash = ComposeNodeFactory.applyHook;
    public static final ComposeNodeFactory.Setter setModifier = ComposeNodeFactory.setModifier;
}
