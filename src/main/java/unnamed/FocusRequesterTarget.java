/*
 * Requests focus for the nodes registered with a requester. requestFocus rejects the Default and
 * Cancel instances with an error message, prints a warning and returns when no nodes are
 * registered, and otherwise searches below each registered node for nodes whose kind set includes
 * 0x400. The search runs depth-first over an explicit stack, passes through delegating nodes, and
 * asks each FocusTargetNode it reaches to take focus. The first success stops the search for that
 * registered node.
 */
package unnamed;

public final class FocusRequesterTarget {
    /**
     * Shared marker instances that requestFocus compares by reference, not by equals.
     */
    public static final FocusRequesterTarget Default = new FocusRequesterTarget();
    public static final FocusRequesterTarget Cancel = new FocusRequesterTarget();
    public static final FocusRequesterTarget Redirect = new FocusRequesterTarget();
    /**
     * Registered nodes; requestFocus casts each one both to FocusNode and to LayoutNode.
     */
    public final RequestList children = new RequestList(new FocusNode[16]);

    public static void requestFocus(FocusRequesterTarget focusRequesterTarget) {
        // Throws NullPointerException on a null argument before any other check runs.
        focusRequesterTarget.getClass();
        if (focusRequesterTarget != FocusRequesterTarget.Default) {
            if (focusRequesterTarget != FocusRequesterTarget.Cancel) {
                RequestList requestList = focusRequesterTarget.children;
                int count = requestList.size;
                // With no registered node, only the usage hint is printed and the call returns
                // without an error.
                if (count == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] objArr = requestList.elements;
                for (int i = 0; i < count; i++) {
                    FocusNode focusNode = (FocusNode) objArr[i];
                    // Every registered node must be attached; an unattached node goes to
                    // NodeChecks.fail before its walk begins.
                    if (!((LayoutNode) focusNode).getNode().isAttached()) {
                        NodeChecks.fail("visitChildren called on an unattached node");
                    }
                    // Holds nodes still to visit; taking them from the end makes the walk
                    // depth-first.
                    RequestList stack = new RequestList(new LayoutNode[16]);
                    LayoutNode layoutNode = (LayoutNode) focusNode;
                    LayoutNode firstChild = layoutNode.getNode().getChild$ui();
                    // With no direct child, the node's children go on the stack through
                    // AnimationSpecs.pushChildren.
                    if (firstChild == null) {
                        AnimationSpecs.pushChildren(stack, layoutNode.getNode());
                    } else {
                        stack.add(firstChild);
                    }
                    search: while (true) {
                        int stackSize = stack.size;
                        if (stackSize == 0) {
                            break;
                        }
                        stackSize--;
                        LayoutNode node = (LayoutNode) stack.removeAt(stackSize);
                        // If the node's aggregate kind set lacks 0x400, its children are pushed
                        // instead and the next stacked node is taken.
                        if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
                            AnimationSpecs.pushChildren(stack, node);
                            continue;
                        }
                        // Moves along the child chain to the first node whose own kind set has
                        // 0x400; that node is handled, and then the walk returns to the stack.
                        for (; node != null; node = node.getChild$ui()) {
                            if ((node.getKindSet$ui() & 0x400) != 0) {
                                RequestList pending = null;
                                while (node != null) {
                                    if (node instanceof FocusTargetNode) {
                                        // Success ends the search for this registered node, and
                                        // the outer loop moves on to the next one.
                                        if (((FocusTargetNode) node).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof DelegatingNode) {
                                        LayoutNode delegate = ((DelegatingNode) node).delegate;
                                        int matched = 0;
                                        // Counts delegates with 0x400. The first becomes the next
                                        // node. From the second on, the first and every later
                                        // match are queued in pending, and node is cleared.
                                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                                            if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                                if (++matched == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new RequestList(new LayoutNode[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.add(node);
                                                        node = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        // Exactly one match: the walk continues with that delegate
                                        // directly, without queueing.
                                        if (matched == 1) {
                                            continue;
                                        }
                                    }
                                    // Otherwise, including after a FocusTargetNode declines focus,
                                    // the walk continues with the next node fetched from pending
                                    // by AnimationSpecs.pullNext.
                                    node = AnimationSpecs.pullNext(pending);
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // Cancel lands here, and Default lands below; both pass the same message to
            // Intrinsics.throwIllegalState.
            Intrinsics.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Intrinsics.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
