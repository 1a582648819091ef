/*
 * Open-addressing hash map from object keys (null included) to primitive float values. Slot i
 * keeps its key in keys[i] and its value in values[i], while metadata packs one control byte per
 * slot, eight to a long, with an all-ones sentinel byte at index capacity. Full slots hold a 7-bit
 * tag of the key's hash. findKeyIndex and findInsertSlot test eight control bytes at once, and
 * equals, hashCode and toString walk the control bytes to visit full slots. initializeStorage must
 * build the arrays before any probe runs.
 */
package unnamed;

public final class ObjectFloatMap {
    /**
     * Slot count, also used directly as the bit mask on slot indexes in both probe loops; it is 0
     * for empty storage and otherwise at least 7.
     */
    public int capacity;
    /**
     * How many more entries fit before the load limit, computed as
     * HashSlots.loadedCapacity(capacity) minus size.
     */
    public int growthLeft;
    public float[] values = FloatArrays.EMPTY;
    public int size = 0;
    /**
     * Slot s is the byte at bit offset 8 * (s & 7) inside long s >> 3.
     */
    public long[] metadata = HashSlots.EMPTY_GROUP;
    public Object[] keys = ArrayConstants.EMPTY_OBJECTS;

    public ObjectFloatMap() {
        initializeStorage(HashSlots.unloadedCapacity(6));
    }

    /**
     * Empties the map but keeps the allocated arrays. fillEmpty also overwrites the sentinel byte,
     * so the sentinel is written back afterwards. Keys are nulled so they are no longer
     * referenced, but values stay in place, because only the control bytes decide which slots
     * count.
     */
    public final void clear() {
        this.size = 0;
        long[] groups = this.metadata;
        if (groups != HashSlots.EMPTY_GROUP) {
            ArrayUtils.fillEmpty(groups);
            long[] current = this.metadata;
            int cap = this.capacity;
            // For capacity 7 this is long 0 with a shift of 56, so byte 7, the first byte after
            // the last real slot.
            int index = cap >> 3;
            // Mark the sentinel slot that ends the table
            current[index] = (current[index] & (~(255L << ((cap & 7) << 3)))) | (255L << ((cap & 7) << 3));
        }
        ArrayUtils.clearRange(this.keys, 0, this.capacity);
        this.growthLeft = HashSlots.loadedCapacity(this.capacity) - this.size;
    }

    /**
     * Returns the first slot, in probe order from hash & capacity, whose control byte has its high
     * bit set and its lowest bit clear. The all-ones sentinel fails that test, so it is never
     * returned. The loop exits only on a match.
     */
    public final int findInsertSlot(int hash) {
        int mask = this.capacity;
        int slot = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] groups = this.metadata;
            int groupIndex = slot >> 3;
            int bitOffset = (slot & 7) << 3;
            // Reads the eight control bytes starting at slot, taking the upper ones from the next
            // long. When bitOffset is 0, Java treats a shift of 64 as a shift of 0, so the final
            // mask (all ones for a nonzero offset, zero otherwise) drops the next long rather than
            // OR-ing it in whole. The array length keeps groupIndex + 1 in bounds for every slot
            // below capacity.
            long group = (groups[groupIndex] >>> bitOffset) | ((groups[groupIndex + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63));
            long emptyOrDeleted = group & (~group << 7) & (-9187201950435737472L);
            if (emptyOrDeleted != 0L) {
                // The trailing-zero count divided by 8 gives the byte position of the first hit.
                // For example, a hit flagged in byte 2 gives 23 >> 3 = 2, so the result is slot +
                // 2, wrapped by the mask.
                return (slot + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            // Offsets grow by 8 each round, so the windows start at slot, slot+8, slot+24, slot+48
            // and so on, each wrapped by the mask.
            probeOffset += 8;
            slot = (slot + probeOffset) & mask;
        }
    }

    /**
     * Returns the slot whose key equals key according to BooleanUtil.areEqual, or -1 if there is
     * none. The scrambled hash splits into a 7-bit tag (its low bits) that is matched against
     * control bytes, and a probe start (the bits above them).
     */
    public final int findKeyIndex(Object key) {
        int probeOffset = 0;
        // A null key hashes as 0, so null is looked up like any other key.
        int scrambled = (key != null ? key.hashCode() : 0) * (-862048943);
        int hash = scrambled ^ (scrambled << 16);
        int tag = hash & 127;
        int mask = this.capacity;
        int probe = hash >>> 7;
        while (true) {
            int slot = probe & mask;
            long[] groups = this.metadata;
            int groupIndex = slot >> 3;
            int bitOffset = (slot & 7) << 3;
            long group = (groups[groupIndex] >>> bitOffset) | ((groups[groupIndex + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63));
            // Multiplying by the repeating constant copies the tag into every byte, and the XOR
            // then zeroes exactly the bytes equal to the tag.
            long matches = (tag * 72340172838076673L) ^ group;
            // Flags the bytes that became zero. Each candidate is confirmed by comparing the
            // stored key, which filters out different keys that share a tag. candidates &=
            // candidates - 1 clears the lowest flag to reach the next candidate.
            for (long candidates = (~matches) & (matches - 72340172838076673L) & (-9187201950435737472L); candidates != 0L; candidates &= candidates - 1L) {
                int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + slot) & mask;
                if (BooleanUtil.areEqual(this.keys[index], key)) {
                    return index;
                }
            }
            // An empty slot in this group means the key is absent
            if ((group & (~group << 6) & (-9187201950435737472L)) != 0L) {
                return -1;
            }
            probeOffset += 8;
            // probe is masked again at the top of the loop, which wraps it.
            probe = slot + probeOffset;
        }
    }

    /**
     * Replaces all storage with fresh arrays sized for the requested capacity. Input of zero or
     * less gives capacity 0 and the shared EMPTY_GROUP metadata. size is left unchanged, so
     * growthLeft is computed against the current size.
     */
    public final void initializeStorage(int initialCapacity) {
        long[] groups;
        this.capacity = initialCapacity > 0 ? Math.max(7, HashSlots.normalizeCapacity(initialCapacity)) : 0;
        int cap = this.capacity;
        if (cap == 0) {
            groups = HashSlots.EMPTY_GROUP;
        } else {
            // Enough longs for capacity slots plus the sentinel byte, rounded up, plus one spare
            // long for window reads. Capacity 7 gives (22 & -8) >> 3 = 2, and capacity 15 gives 3.
            groups = new long[((cap + 15) & (-8)) >> 3];
            ArrayUtils.fillEmpty(groups);
        }
        this.metadata = groups;
        int sentinelCapacity = this.capacity;
        int index = sentinelCapacity >> 3;
        long[] current = this.metadata;
        current[index] = (current[index] & (~(255L << ((sentinelCapacity & 7) << 3)))) | (255L << ((sentinelCapacity & 7) << 3));
        this.growthLeft = HashSlots.loadedCapacity(this.capacity) - this.size;
        this.keys = new Object[this.capacity];
        this.values = new float[this.capacity];
    }

    /**
     * Two maps are equal when their sizes match and every entry here has its key in obj with the
     * same value; with equal sizes, obj cannot hold extra keys. Values are compared with primitive
     * !=, so a NaN value makes the maps unequal, while 0.0f and -0.0f compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectFloatMap)) {
            return false;
        }
        ObjectFloatMap other = (ObjectFloatMap) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] groups = this.metadata;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                // A group is skipped only when every byte has its high bit set and its lowest bit
                // clear, which means none of its slots is full.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 before lastGroup and 7 at it. groupIndex - lastGroup is negative
                    // before it, so the complement's sign bit is 0. At lastGroup the difference is
                    // 0, its complement is -1, and >>> 31 gives 1. With capacity 7, this leaves
                    // out the sentinel in byte 7.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A clear high bit marks a full slot
                        if ((255 & group) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            int otherIndex = other.findKeyIndex(key);
                            if (otherIndex < 0) {
                                // Logger2.report is given the missing key before the method
                                // answers false.
                                Logger2.report(key, " in the map", "There is no key ");
                                return false;
                            }
                            if (value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Adds up, over the full slots, the key's hash (0 for null) XOR Float.hashCode(value).
     * Addition ignores slot order, so the result does not depend on where entries sit in the
     * table.
     */
    @Override
    public final int hashCode() {
        int groupIndex = 0;
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] groups = this.metadata;
        int lastGroup = groups.length - 2;
        // Metadata shorter than two longs has no group to scan, so the hash is 0.
        if (lastGroup < 0) {
            return 0;
        }
        int hash = 0;
        while (true) {
            long group = groups[groupIndex];
            int current = hash;
            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & group) < 128) {
                        int index = (groupIndex << 3) + slot;
                        Object key = keyArray[index];
                        float value = valueArray[index];
                        current += (key != null ? key.hashCode() : 0) ^ Float.hashCode(value);
                    }
                    group >>= 8;
                }
                if (slotCount != 8) {
                    return current;
                }
            }
            if (groupIndex == lastGroup) {
                return current;
            }
            groupIndex++;
            hash = current;
        }
    }

    /**
     * Lists the entries in slot order as {k=v, k=v}. A key that is this map itself prints as
     * (this), so formatting cannot call this toString again without end.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] groups = this.metadata;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            sb.append(key == this ? "(this)" : key).append("=").append(value);
                            written++;
                            // written counts the entries printed so far, so no separator follows
                            // the last one, when written reaches size.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
