/*
 * Ten int slots, with a bitmask bit set for each slot that has been written.
 */
package unnamed;

public final class SlotBitmap {
    public int mask;
    public final int[] slots = new int[10];

    public final int getSlotOrDefault() {
        // Bit 16 is slot 4; until setSlot(4, …) runs, the result is 65535.
        return (mask & 16) != 0 ? slots[4] : 65535;
    }

    public final void setSlot(int i, int i2) {
        // Out-of-range indices are ignored and change neither the mask nor the slots.
        if (i >= 0 && i < slots.length) {
            mask |= 1 << i;
            slots[i] = i2;
        }
    }
}
