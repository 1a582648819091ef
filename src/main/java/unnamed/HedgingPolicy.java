/*
 * Immutable hedging settings: a maximum attempt count, a delay in nanoseconds and a set of status
 * codes treated as non-fatal. The constructor always stores the codes as a FrozenSet, and equals,
 * hashCode and toString each cover all three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public final class HedgingPolicy {
    public final long hedgingDelayNanos;
    public final FrozenSet nonFatalStatusCodes;
    public final int maxAttempts;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        Collection collection = set;
        int characteristics = FrozenSet.characteristics;
        FrozenSet codes;
        // Reuse the given set only when it is already a full, unsorted frozen set
        if (!(collection instanceof FrozenSet) || collection instanceof SortedSet || (codes = (FrozenSet) collection).isPartialView()) {
            Object[] elements = collection.toArray();
            codes = FrozenSet.construct(elements.length, elements);
        }
        this.nonFatalStatusCodes = codes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires this exact class, so null or any other type gives false. The codes are
            // compared with ArraysKt.equal.
            if (obj != null && HedgingPolicy.class == obj.getClass()) {
                HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
                if (this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && ArraysKt.equal(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the boxed fields in the order maxAttempts, hedgingDelayNanos,
        // nonFatalStatusCodes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public final String toString() {
        // Adds maxAttempts as a string, the delay as a long and the codes as an object, in that
        // order.
        StringHelper helper = CustomizeSection.toStringHelper(this);
        helper.addString("maxAttempts", String.valueOf(this.maxAttempts));
        helper.addLong("hedgingDelayNanos", this.hedgingDelayNanos);
        helper.addObject(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
