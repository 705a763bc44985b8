// Alias layer: the names under which the first commit calls androidx.compose.ui.node.DelegatingNode's
// internal delegate chain; library-internal, so the plainest type.
package unnamed;

/** A node that hands its work to a chain of delegate nodes, starting at {@link #delegate}. */
public abstract class DelegatingNode extends LayoutNode {
    public LayoutNode delegate;
}
