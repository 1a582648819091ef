/*
 * Immutable pair of an int sign and a Magnitude. It is compared and hashed by both fields, and
 * printed from the magnitude's description.
 */
package unnamed;

public final class SignedOffset {
    public final int sign;
    public final Magnitude value;

    public SignedOffset(int i, Magnitude amount) {
        this.sign = i;
        this.value = amount;
    }

    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof SignedOffset)) {
            SignedOffset vo = (SignedOffset) obj;
            return this.sign == vo.sign && this.value.equals(vo.value);
        }
        return false;
    }

    public final int hashCode() {
        int x = ((899) + TextFormat.hashInt(this.sign));
        int xDoubled = x * 31;
        return this.value.hashCode() + xDoubled;
    }

    public final String toString() {
        // Any sign other than 1, including 0, prints a leading minus. For example, sign -1 with
        // describe() "5" gives "-5", and sign 1 gives "5".
        return ((this.sign == 1) ? "" : "-").concat(this.value.describe());
    }

}
