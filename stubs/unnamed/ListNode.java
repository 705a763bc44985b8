// Alias layer: the names under which the first commit calls
// kotlinx.coroutines.internal.ConcurrentLinkedListNode; each hands on to it.
package unnamed;

/**
 * A node of the linked list of channel segments (internal to kotlinx): [getNext], [unlink] (the
 * node leaves the list, its neighbours are joined), and the cleaning a subclass reports.
 */
public abstract class ListNode {
    public ListNode prev;
    public ListNode next;

    public ListNode(ListNode prev) {
        this.prev = prev;
    }

    public ListNode getNext() {
        return this.next;
    }

    public abstract boolean isFullyCleaned();

    /** The slot [index] was cancelled: `onCancellation(index, null, context)`. */
    public abstract void onSlotCancelled(int index, TaskContext context);

    public final void cleanSlot(int index, TaskContext context) {
        onSlotCancelled(index, context);
    }

    public void unlink() {
        if (this.prev != null) {
            this.prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.prev = null;
    }
}
