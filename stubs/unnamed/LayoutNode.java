// Alias layer: the names under which the first commit calls androidx.compose.ui.Modifier.Node's
// internal chain members (child, kindSet, aggregateChildKindSet); library-internal, so the plainest
// type with the members the copies call.
package unnamed;

/** A node in a modifier chain: its child in the chain and the node kinds it and its children hold. */
public abstract class LayoutNode {
    /** The node itself (`node`). */
    public abstract LayoutNode getNode();

    public abstract boolean isAttached();

    /** The next node in the chain, or null. */
    public abstract LayoutNode getChild$ui();

    /** The kinds this node is, one bit each. */
    public abstract int getKindSet$ui();

    /** The kinds this node and the nodes after it are. */
    public abstract int getAggregateChildKindSet$ui();
}
