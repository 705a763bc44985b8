/*
 * Linked-list node that packs a pointer count and a cleaned-slot count into one volatile int,
 * updated atomically through a shared field updater. Pointers are added by tryAcquirePointer and
 * dropped by releasePointer, and cleaned slots are counted by markSlotCleaned. Once the word
 * equals slotCount, meaning no pointers remain and every slot is cleaned, the node is unlinked or
 * reported as removable. Subclasses supply slotCount and handle slot cancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedNode extends ListNode implements Removable {
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
    public final long segmentId;
    private volatile int cleanedAndPointers$volatile;

    public RefCountedNode(long l, RefCountedNode refCountedNode, int n) {
        super(refCountedNode);
        this.segmentId = l;
        // pointer count lives in the upper 16 bits, cleaned slots in the lower ones
        this.cleanedAndPointers$volatile = n << 16;
    }

    @Override
    public final boolean isFullyCleaned() {
        // The whole word equals slotCount only when there are zero pointers and every slot is
        // cleaned, and a node without a next node is never reported; for example, slotCount 32
        // with word 32 and a successor gives true.
        return updater.get(this) == this.slotCount() && this.getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer; for example, one pointer with 32 of 32 slots
        // cleaned is 65568, which falls to 32 and returns true if a next node exists.
        return RefCountedNode.updater.addAndGet(this, -65536) == this.slotCount() && this.getNext() != null;
    }

    public abstract int slotCount();

    public abstract void onSlotCancelled(int index, TaskContext context);

    public final void markSlotCleaned() {
        // Unlinks as soon as the word reaches slotCount, meaning zero pointers and all slots
        // cleaned.
        if (RefCountedNode.updater.incrementAndGet(this) == this.slotCount()) {
            this.unlink();
        }
    }

    public final boolean tryAcquirePointer() {
        AtomicIntegerFieldUpdater fieldUpdater;
        int current;
        do {
            fieldUpdater = updater;
            current = fieldUpdater.get(this);
            // A fully cleaned node that is not the tail refuses new pointers; otherwise the CAS
            // adds one pointer, and it retries if another thread changed the word in the meantime.
            if (current == this.slotCount() && this.getNext() != null) {
                return false;
            }
        } while (!fieldUpdater.compareAndSet(this, current, 65536 + current));
        return true;
    }
}
