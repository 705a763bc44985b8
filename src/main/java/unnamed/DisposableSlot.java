/*
 * Holds one slot's owner, key, three ComposableLambda3 values, data and state, plus a handle and
 * an index that are set after construction. dispose() releases whatever the handle currently
 * holds.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableSlot {
    public Object handle;
    /**
     * Stays -1 until it is assigned elsewhere; dispose() passes it unchanged to cleanSlot.
     */
    public int index;
    public final SlotOwner owner;
    public final Object key;
    public final ComposableLambda3 onEnter;
    public final ComposableLambda3 onExit;
    public final Object data;
    public final CoroutineLambda state;
    public final ComposableLambda3 onDispose;

    public DisposableSlot(SlotOwner slotOwner, Object obj, ComposableLambda3 composableLambda3, ComposableLambda3 composableLambda32, EffectData effectData, CoroutineLambda coroutineLambda, ComposableLambda3 composableLambda33) {
        this.owner = slotOwner;
        this.key = obj;
        this.onEnter = composableLambda3;
        this.onExit = composableLambda32;
        this.data = effectData;
        this.state = coroutineLambda;
        this.onDispose = composableLambda33;
        this.index = -1;
    }

    /**
     * A RefCountedNode handle is told to clean this slot by index and owner key, and a
     * DisposableHandle is disposed. A null or other handle does nothing.
     */
    public final void dispose() {
        Object obj = this.handle;
        if (obj instanceof RefCountedNode) {
            ((RefCountedNode) obj).cleanSlot(this.index, this.owner.key);
        } else {
            DisposableHandle disposableHandle = null;
            if (obj instanceof DisposableHandle) {
                disposableHandle = (DisposableHandle) obj;
            }
            if (disposableHandle != null) {
                disposableHandle.dispose();
            }
        }
    }
}
