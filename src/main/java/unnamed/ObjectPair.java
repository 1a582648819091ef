/*
 * An immutable pair of two objects, either of which may be null. Equality compares both elements,
 * and hashCode folds both elements in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object first() {
        return first;
    }

    public final Object second() {
        return second;
    }

    @Override
    public final boolean equals(Object other) {
        // Another ObjectPair with equal elements matches. Nulls compare through
        // Intrinsics.areEqual.
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            Object otherFirst = pair.first();
            if (Intrinsics.areEqual(first, otherFirst) && Intrinsics.areEqual(second, pair.second())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash is 31 times the first element's hash plus the second's, with null counting as
        // 0. For example, if first hashes to 2 and second to 5, the result is 2*31+5 = 67.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
