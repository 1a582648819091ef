/*
 * A growable list of objects kept in a backing array. add appends and enlarges the array when it
 * is full. equals, hashCode and toString read only the first size slots, and any slot at or past
 * size is ignored. size and content are public, so outside code can change them directly, and
 * these methods rely on size never being larger than content.length.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.Arrays;

public final class ObjectList {

    public int size;

    // Default capacity 16
    public Object[] content = new Object[16];

    public final void add(Object element) {
        int requiredCapacity = this.size + 1;
        Object[] oldContent = this.content;
        // The array grows only when full, to the larger of size+1 and one and a half times the old
        // length. For example, 16 becomes 24. For length 1, (1*3)/2 is 1, so max picks 2 and the
        // array still grows.
        if (oldContent.length < requiredCapacity) {
            this.content = Arrays.copyOf(
                oldContent,
                Math.max(requiredCapacity, (oldContent.length * 3) / 2)
            );
        }
        this.content[this.size] = element;
        this.size++;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectList) {
            ObjectList otherList = (ObjectList) other;
            if (otherList.size == this.size) {
                Object[] thisContent = this.content;
                Object[] otherContent = otherList.content;
                // Elements are compared pairwise over indices 0 to size-1 with null-aware
                // equality. Two lists whose size is 0 skip the loop and are equal, whatever their
                // backing arrays hold.
                IntRange indices = RangesKt.until(0, this.size);
                int p = indices.getFirst();
                int lastIndex = indices.getLast();
                if (p <= lastIndex) {
                    // The loop stops at the first unequal pair, which ends in false. Reaching the
                    // last index with every pair equal returns true.
                    for (; Intrinsics.areEqual(thisContent[p], otherContent[p]); p++) {
                        if (p == lastIndex) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] array = this.content;
        int result = 0;
        for (int i = 0; i < this.size; i++) {
            Object element = array[i];
            // Each element's hash, with null counted as 0, is multiplied by 31 and summed.
            // Addition ignores order, so [a, b] and [b, a] get the same hash.
            result += (element != null ? element.hashCode() : 0) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder dest = new StringBuilder("[");
        Object[] array = this.content;
        for (int i = 0; i < this.size; i++) {
            Object element = array[i];
            if (i == -1) {
                dest.append((CharSequence) "...");
                return dest.toString();
            }
            if (i != 0) {
                dest.append((CharSequence) ", ");
            }
            // Each element is rendered (the list itself as "(this)") and joined with ", " inside
            // brackets, for example "[a, b]".
            dest.append((CharSequence) (element == this ? "(this)" : String.valueOf(element)));
        }
        dest.append((CharSequence) "]");
        String result = dest.toString();
        return result;
    }
}
