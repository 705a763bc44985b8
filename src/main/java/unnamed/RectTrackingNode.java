/*
 * Keeps a layout bounds callback registered for its layout node while the node is attached, and
 * shares itself with a LayoutBoundsHolder through the holder's node field. onAttach publishes the
 * node to the holder and registers only when the holder has a source; onDetach unpublishes it and
 * unregisters the stored callback entry.
 */
package unnamed;

public final class RectTrackingNode extends SemanticsModifier {
    /**
     * Non-null only between a register call and the next onDetach.
     */
    public RectCallback registeredRect;
    public final LayoutBoundsHolder owner;

    public RectTrackingNode(LayoutBoundsHolder holder) {
        this.owner = holder;
    }

    /**
     * Callbacks are stored per layout node id as a singly linked chain; this one is appended at
     * the tail, so several nodes on one layout node keep their registration order.
     */
    public final void register() {
        BoundsCallback callback = new BoundsCallback(2, this, this.owner);
        LayoutNodeInfo layoutNode = AnimationSpecs.requireLayoutNode(this);
        int id = layoutNode.id;
        RectManager rectManager = ((Focusable) OwnerLookup.requireOwner(layoutNode)).getRectManager();
        RectCallbackRegistry registry = rectManager.registry;
        registry.getClass();
        IntKeyMap callbacks = registry.callbacks;
        RectCallback rect = new RectCallback(registry, id, this, callback);
        RectCallback existing = (RectCallback) callbacks.get(id);
        if (existing == null) {
            callbacks.set(id, rect);
        } else {
            // Append the new callback to the end of the chain registered for this id.
            while (true) {
                RectCallback next = existing.next;
                if (next == null) {
                    break;
                } else {
                    existing = next;
                }
            }
            existing.next = rect;
        }
        // The id is queued as pending only for an attached layout node, but the manager is marked
        // dirty and scheduled in every case.
        if (AnimationSpecs.requireLayoutNode(getNode()).attached) {
            rectManager.pendingIds.put(id, true);
        }
        rectManager.dirty = true;
        rectManager.scheduleUpdate();
        this.registeredRect = rect;
    }

    @Override
    public final void onAttach() {
        LayoutBoundsHolder holder = this.owner;
        holder.node = this;
        if (holder.source != null) {
            register();
        }
    }

    @Override
    public final void onDetach() {
        LayoutBoundsHolder holder = this.owner;
        // Clears the holder only if it still points here, so a newer node already attached to the
        // same holder is not unpublished.
        if (holder.node == this) {
            holder.node = null;
        }
        RectCallback rect = this.registeredRect;
        if (rect != null) {
            rect.remove();
        }
        // Cleared so a second detach cannot remove the same entry twice.
        this.registeredRect = null;
    }
}
