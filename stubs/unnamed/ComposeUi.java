// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

public final class ComposeUi {
    private ComposeUi() {
    }

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object Companion = companion;
    public static final Object root = companion;

    /** The node constructor and setters, as the wizard stepper reads them here. */
    public static final ComposeNodeFactory constructor = ComposeNodeFactory.constructor;
    public static final SetComposeValue setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    public static final SetComposeValue setCompositionLocalMap = ComposeNodeFactory.setLocalMap;
    public static final SetComposeValue setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
    public static final SetComposeInit applyCompositeKeyHash = ComposeNodeFactory.applyCompositeKeyHash;
    public static final SetComposeValue setModifier = ComposeNodeFactory.setModifier;
}
