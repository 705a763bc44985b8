package unnamed;

/**
 * Node in a tree that can report its position and its neighbours, and find children by spec.
 */
public interface TreeNode {
    boolean contains(TreeNode node);

    ChildMatch findChild(NodeSpec spec);

    int getDepth();

    int getIndex();

    int getSize();

    TreeItem getNext();

    TreeItem getOwner();

    TreeItem getParent();

    TreeItem getPrevious();

    NodeSpec getSpec();

    NodeAttributes getAttributes();

    boolean isAttached();

    void setListener(ActionHandler listener);
}
