package unnamed;

/**
 * Pair of two objects, either of which may be null.
 */
public final class ObjectPair implements PairAccess {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object first() {
        return first;
    }

    @Override
    public final Object second() {
        return second;
    }

    @Override
    public final boolean equals(Object other) {
        // Any PairAccess with equal elements matches, not only another ObjectPair. Nulls compare
        // through ObjectUtils.areEqual.
        if (other instanceof PairAccess) {
            PairAccess pair = (PairAccess) other;
            Object otherFirst = pair.first();
            if (ObjectUtils.areEqual(first, otherFirst) && ObjectUtils.areEqual(second, pair.second())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Null counts as 0. For example, hashes 2 and 3 give 2*31+3 = 65.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
