/*
 * Immutable value holding one float multiplier. Equality, hashing and the string form all depend
 * on that single field.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public final boolean equals(Object o) {
        if (o instanceof BaselineShift) {
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This matches Float.hashCode.
            return Float.compare(this.multiplier, ((BaselineShift) o).multiplier) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // hashCode of multiplier
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier="
                + this.multiplier
                + ")";
    }
}
