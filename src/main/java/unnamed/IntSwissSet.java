/*
 * Implements a set of primitive ints as an open-addressing hash table. It keeps one control byte
 * per slot in the long[] metadata array and the values in a parallel int[] elements array. Each
 * hash splits into hash1, which picks the start of the probe, and a 7-bit hash2, which is stored
 * in the control byte. Lookups test eight control bytes at once as one long and check elements
 * only for candidates. add, remove and clear keep size, growthLeft and the control bytes in step,
 * and add rehashes in place or grows the table when the growth budget runs out.
 */
package unnamed;

import java.util.Arrays;

public final class IntSwissSet {
    /**
     * Used directly as the bit mask for probe positions and as the slot count; the control byte at
     * index capacity holds the 255 sentinel.
     */
    public int capacity;
    /**
     * Number of full slots, meaning slots whose control byte is below 128.
     */
    public int size;
    /**
     * How many more inserts may fill an empty slot before add must rehash or grow. Reusing a
     * deleted slot does not lower it, and remove does not raise it.
     */
    public int growthLeft;
    /**
     * Eight control bytes per long, lowest byte first: slot i is in word i >> 3 at bit shift (i &
     * 7) << 3, so slot 10 is word 1, shift 16. Byte 128 marks an empty slot, 254 a deleted one and
     * 255 the sentinel.
     */
    public long[] metadata = EmptyGroup.metadata;
    /**
     * elements[i] holds a member only while slot i's control byte is full (below 128).
     */
    public int[] elements = EmptyArrays.ints;

    public IntSwissSet(int initialCapacity) {
        // Rejects only negative values; zero is accepted and passed on to EmptyGroup.capacityFor.
        if ((initialCapacity >= 0 ? 1 : 0) == 0) {
            Preconditions.fail("Capacity must be a positive value.");
            throw null;
        }
        allocateStorage(EmptyGroup.capacityFor(initialCapacity));
    }

    /**
     * Returns true only when the element was absent. For a duplicate, the found slot gets the same
     * value again and size is unchanged, so size != previousSize is false.
     */
    public final boolean add(int element) {
        int previousSize = this.size;
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        // hash1 is the top 25 bits of the scrambled hash and hash2 the low 7 bits, so hash2 is 0
        // to 127 and always reads as a full control byte.
        int hash1 = mixed >>> 7;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        // Probing starts at hash1 masked to the table; with capacity 15 and hash1 0x1234, the
        // first group starts at slot 4.
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            // Reads the eight control bytes starting at probeOffset, which may straddle two words.
            // The -(long)shift >> 63 mask zeroes the high part when shift is 0, because Java
            // reduces a shift by 64 to a shift by 0 and would otherwise OR in the whole next word.
            long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
            long control = hash2;
            // Multiplying hash2 by 0x0101010101010101 copies it into every byte, so the XOR leaves
            // a zero byte wherever a control byte equals hash2.
            long matchWord = group ^ control * 72340172838076673L;
            // Sets the high bit of each zero byte in matchWord. This test can also flag bytes that
            // do not match, which is why each candidate slot is compared with elements before it
            // counts.
            long matches = matchWord - 72340172838076673L & ~matchWord & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The lowest set bit picks the byte within the group; adding probeOffset and
                    // masking wraps that slot back into the table.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (this.elements[slot] != element) {
                        // Clears the lowest candidate bit so the next candidate in the group is
                        // tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Flags bytes with bit 7 set and bit 1 clear, which only 128 (empty) meets
                    // among the control values. An empty slot proves the element is absent.
                    // Otherwise the probe moves on with strides of 8, 16, 24 and so on.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // The first empty or deleted slot on this element's probe path, reached from
                    // hash1 the same way the lookup probed.
                    slot = findInsertSlot(hash1);
                    // Filling a deleted slot needs no growth budget, so only an empty target found
                    // when growthLeft is 0 triggers a rehash or growth.
                    if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // Rehashes in place when capacity exceeds 8 and size is at most 25/32 of
                        // it (capacity 127 allows size 99 or less), since removing deleted markers
                        // then frees enough room; otherwise the table grows.
                        if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // Rehash in place: clear deleted markers and move entries back to their probe groups
                            long[] meta = this.metadata;
                            int cap = this.capacity;
                            int[] elements = this.elements;
                            int wordCount = cap + 7 >> 3;
                            for (int w = 0; w < wordCount; w++) {
                                long full = meta[w] & 0x8080808080808080L;
                                // Per byte, turns a full slot into 254 and an empty or deleted
                                // slot into 128. Every surviving element is then marked as
                                // pending, and no old deleted marker remains.
                                meta[w] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int last = ArrayUtils.lastIndex(meta);
                            int beforeLast = last - 1;
                            // The per-byte rewrite also changed the sentinel and the cloned bytes,
                            // so the top byte of the second-to-last word is set back to 255 and
                            // the last word copies word 0 again.
                            meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            meta[last] = meta[0];
                            int index = 0;
                            while (index != cap) {
                                int indexWord = index >> 3;
                                long indexGroup = meta[indexWord];
                                int indexShift = (index & 7) << 3;
                                long indexControl = indexGroup >> indexShift & 0xffL;
                                // Only slots marked 254, the elements still waiting to be placed,
                                // are processed; everything else is skipped.
                                if (indexControl == 128L || indexControl != 254L) {
                                    index++;
                                    continue;
                                }
                                int elementHash = Integer.hashCode(elements[index]) * -862048943;
                                int elementMixed = elementHash ^ elementHash << 16;
                                int elementHash1 = elementMixed >>> 7;
                                int target = findInsertSlot(elementHash1);
                                int start = elementHash1 & cap;
                                // If the element's best slot is in the same probe group as its
                                // current slot, both measured from its start position, it stays
                                // where it is and just gets its full control byte back.
                                if ((target - start & cap) / 8 == (index - start & cap) / 8) {
                                    meta[indexWord] = ~(255L << indexShift) & meta[indexWord] | (long) (elementMixed & 0x7f) << indexShift;
                                    // Refreshes the cloned tail after every change to the low
                                    // bytes; it equals word 0 except for the top byte, which is
                                    // set to 128.
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                } else {
                                    int targetWord = target >> 3;
                                    long targetGroup = meta[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // An empty target takes the element, and the old slot becomes
                                    // empty.
                                    if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                        meta[targetWord] = targetGroup & ~(255L << targetShift) | (long) (elementMixed & 0x7f) << targetShift;
                                        meta[indexWord] = meta[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                        elements[target] = elements[index];
                                        elements[index] = 0;
                                    } else {
                                        // The target holds another pending element, so the two
                                        // swap. index is stepped back so that the swapped-in
                                        // element is examined at this same slot on the next pass.
                                        meta[targetWord] = (long) (elementMixed & 0x7f) << targetShift | targetGroup & ~(255L << targetShift);
                                        int swap = elements[target];
                                        elements[target] = elements[index];
                                        elements[index] = swap;
                                        index--;
                                    }
                                    meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                            }
                            // Recomputed because the rehash turned every former deleted slot back
                            // into an empty slot.
                            this.growthLeft = EmptyGroup.growthLimit(this.capacity) - this.size;
                        } else {
                            // Grow the table and reinsert every occupied slot
                            int newCapacity = EmptyGroup.nextCapacity(this.capacity);
                            long[] oldMetadata = this.metadata;
                            int[] oldElements = this.elements;
                            int oldCapacity = this.capacity;
                            // allocateStorage computes growthLeft from the unchanged size, which
                            // already counts the elements reinserted below, so the loop does not
                            // adjust the budget.
                            allocateStorage(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newElements = this.elements;
                            int newCap = this.capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                // Only full slots are carried over; empty, deleted and sentinel
                                // bytes are skipped.
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    int existing = oldElements[i];
                                    int existingHash = Integer.hashCode(existing) * -862048943;
                                    int existingMixed = existingHash ^ existingHash << 16;
                                    // findInsertSlot now reads the new metadata, so each old
                                    // element lands on its probe path in the larger table.
                                    int target = findInsertSlot(existingMixed >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newMetadata[(target - 7 & newCap) + (newCap & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                            | (long) (existingMixed & 0x7f) << targetShift;
                                    newElements[target] = existing;
                                }
                            }
                        }
                        // The table changed since the earlier search, so the insert position is
                        // found again.
                        slot = findInsertSlot(hash1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] meta = this.metadata;
                    int slotWord = slot >> 3;
                    long slotGroup = meta[slotWord];
                    int slotShift = (slot & 7) << 3;
                    // Only filling an empty slot (128) uses up growth budget; reusing a deleted
                    // slot leaves growthLeft unchanged.
                    this.growthLeft = growth - ((slotGroup >> slotShift & 0xffL) == 128L ? 1 : 0);
                    int cap = this.capacity;
                    // Writes hash2 as the slot's control byte and copies the same word to the
                    // clone position. With capacity 15, slot 2 also rewrites word 2 after the
                    // sentinel, while slot 10 maps to word 1 itself.
                    meta[(slot - 7 & cap) + (cap & 7) >> 3] = meta[slotWord] = slotGroup & ~(255L << slotShift) | control << slotShift;
                }
                this.elements[slot] = element;
                return this.size != previousSize;
            }
        }
    }

    /**
     * Empties the set by resetting control bytes only; old values stay in elements but are ignored
     * because their slots now read as empty. The shared EmptyGroup.metadata array is never
     * written.
     */
    public final void clear() {
        size = 0;
        long[] metadata = this.metadata;
        if (metadata != EmptyGroup.metadata) {
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] meta = this.metadata;
            int capacity = this.capacity;
            int word = capacity >> 3;
            long group = meta[word];
            // Puts back the 255 sentinel at index capacity, which the fill overwrote.
            long sentinel = 255L << ((capacity & 7) << 3);
            meta[word] = group & ~sentinel | sentinel;
        }
        // With size 0, this restores the full growth budget for the current capacity.
        growthLeft = EmptyGroup.growthLimit(this.capacity) - size;
    }

    /**
     * Probes exactly like add and returns false at the first group that holds an empty slot.
     * Deleted slots do not end the search, so elements placed beyond them can still be found.
     */
    public final boolean contains(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int probeOffset = mixed >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matchWord = hash2 * 72340172838076673L ^ group;
            long matches = ~matchWord & matchWord - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (elements[slot] != element) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the first slot on hash1's probe path whose byte has bit 7 set and bit 0 clear. That
     * means empty (128) or deleted (254), but never the 255 sentinel. The only exit from the loop
     * is finding such a slot.
     */
    public final int findInsertSlot(int hash1) {
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long freeGroup = group & ~group << 7 & 0x8080808080808080L;
            if (freeGroup != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(freeGroup) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Replaces both arrays with fresh storage for newCapacity, with at least 7 slots, or uses the
     * shared EmptyGroup.metadata when newCapacity is 0 or less. Current contents are dropped, so a
     * caller must keep references to the old arrays first, as the grow path in add does.
     */
    public final void allocateStorage(int newCapacity) {
        int max;
        if (newCapacity > 0) {
            max = Math.max(7, EmptyGroup.powerOfTwoCapacity(newCapacity));
        } else {
            max = 0;
        }
        capacity = max;
        long[] metadata;
        if (max == 0) {
            metadata = EmptyGroup.metadata;
        } else {
            // Room for the slots, the sentinel byte and 7 clone bytes, rounded up to whole longs:
            // 7 slots need 2 words and 15 slots need 3.
            int wordCount = (max + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.metadata = metadata;
        int word = max >> 3;
        long group = metadata[word];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[word] = group & ~sentinel | sentinel;
        // Subtracts the current size, which is what the grow path in add relies on.
        growthLeft = EmptyGroup.growthLimit(capacity) - size;
        elements = new int[max];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntSwissSet)) {
            return false;
        }
        IntSwissSet that = (IntSwissSet) other;
        if (that.size != size) {
            return false;
        }
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            while (true) {
                long group = metadata[word];
                // Skips any word whose eight bytes are all empty or deleted.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last word scanned holds one slot fewer because its top byte is the
                    // sentinel. With capacity 15 there are 3 words: word 0 scans 8 slots, and word
                    // 1, the last one scanned, scans 7.
                    int slotCount = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L && !that.contains(elements[(word << 3) + j])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    // A short word means the scan has reached the sentinel, so every slot has been
                    // checked.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (word == lastWord) {
                    return true;
                }
                word++;
            }
        }
        return true;
    }

    /**
     * Probes like contains. On a hit it marks the slot deleted and returns true, without changing
     * growthLeft, so the deleted slot still counts against the budget until a later rehash.
     */
    public final boolean remove(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int mixed = hash ^ hash << 16;
        int hash2 = mixed & 0x7f;
        int mask = this.capacity;
        int probeOffset = mixed >>> 7 & mask;
        boolean removed = false;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matchWord = hash2 * 72340172838076673L ^ group;
            long matches = ~matchWord & matchWord - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (elements[slot] != element) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    removeElementAt(slot);
                }
                return removed;
            }
        }
    }

    public final void removeElementAt(int slot) {
        size--;
        long[] metadata = this.metadata;
        int capacity = this.capacity;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        // Mark the slot as deleted (0xFE) in both the group and its cloned tail
        metadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
    }

    @Override
    public final int hashCode() {
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int hash = 0;
            while (true) {
                long group = metadata[word];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            hash = Integer.hashCode(elements[(word << 3) + j]) + hash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (word == lastWord) {
                    return hash;
                }
                word++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int count = 0;
            while (true) {
                long group = metadata[word];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(word - lastWord) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int value = elements[(word << 3) + j];
                            if (count == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append(", ");
                            }
                            sb.append(value);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public IntSwissSet() {
        // With no argument, asks EmptyGroup.capacityFor for room for 6 elements.
        this(6);
    }
}
