/*
 * Keeps free lists of yl2 buffers in a fixed array of atomic slots, each chosen from the current
 * thread's id. obtain pops the head of a slot's chain, linked through field f, or allocates a new
 * buffer. recycle pushes a buffer back unless the chain is already full. EMPTY is swapped into a
 * slot while it is read and written back, and a thread that meets it allocates or drops instead of
 * waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ChunkPool {

  // Put into a slot while it is being updated; a caller that finds it leaves the slot alone.
  public static final yl2 EMPTY;

  public static final int SLOT_COUNT;

  public static final AtomicReference[] slots;

  static {
    EMPTY = new yl2(new byte[0], 0, 0, false);
    // SLOT_COUNT is a power of two so that masking the thread id with SLOT_COUNT - 1 gives a slot
    // index; with 4 processors, 7 rounds down to 4 slots.
    SLOT_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
    AtomicReference[] references = new AtomicReference[SLOT_COUNT];
    for (int i = 0; i < SLOT_COUNT; i++) {
      references[i] = new AtomicReference<>();
    }
    slots = references;
  }

  public static final yl2 obtain() {
    // Each thread picks its slot from its id.
    AtomicReference slot = slots[(int) (Thread.currentThread().getId() & SLOT_COUNT - 1L)];
    // If the slot already holds EMPTY, another thread is using it, so a fresh buffer is returned.
    yl2 head = (yl2) slot.getAndSet(EMPTY);
    if (head == EMPTY) {
      return new yl2();
    }
    if (head == null) {
      // A null slot is an empty chain, so null is put back in place of EMPTY.
      slot.set(null);
      return new yl2();
    }
    // The next node becomes the head, and the buffer handed out is unlinked, with c reset to 0.
    slot.set(head.f);
    head.f = null;
    head.c = 0;
    return head;
  }

  public static final void recycle(yl2 buffer) {
    // Only a buffer with neither f nor g_2 set may be pooled; otherwise fh2.q is called. A buffer
    // with d set is dropped.
    if (buffer.f == null && buffer.g_2 == null) {
      if (buffer.d) {
        return;
      }

      AtomicReference slot = slots[(int) (Thread.currentThread().getId() & SLOT_COUNT - 1L)];
      yl2 old = (yl2) slot.getAndSet(EMPTY);
      if (old == EMPTY) {
        return;
      }

      // The head's c stores 8192 times the chain length, so a slot holds at most 8 buffers: a push
      // onto a head at 57344 gives 65536, and the next push is refused.
      int oldSize = old != null ? old.c : 0;
      if (oldSize >= 65536) {
        slot.set(old);
        return;
      }

      buffer.f = old;
      buffer.b = 0;
      buffer.c = oldSize + 8192;
      slot.set(buffer);
      return;
    }
    fh2.q("Failed requirement.");
  }
}
