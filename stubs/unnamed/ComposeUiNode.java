// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion (the node constructor and setters, read as fields); each hands on to it.
package unnamed;

/** `ComposeUiNode`, whose Companion the wizard stepper touches before each node. */
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Object Companion = ComposeUi.companion;
}
