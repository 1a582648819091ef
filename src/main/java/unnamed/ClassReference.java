/*
 * Wraps a Java Class so it can be used as a value. equals and hashCode both follow the wrapped
 * class, and toString prints the class followed by a note that Kotlin reflection is not available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
    }

    public final Class getJavaClass() {
        return javaClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClassReference holding the same class can be equal.
        if (other instanceof ClassReference) {
            Class otherClass = ((ClassReference) other).javaClass;
            if (Intrinsics.areEqual(this.javaClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Agrees with equals, since two equal references hold the same Class and so share its hash.
     */
    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return javaClass + " (Kotlin reflection is not available)";
    }
}
