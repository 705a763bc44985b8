// Alias layer: the names under which the first commit calls androidx.compose.ui.node.ComposeUiNode's
// Companion; each hands on to it.
package unnamed;

public final class ComposeUi {
    private ComposeUi() {
    }

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object Companion = companion;
}
