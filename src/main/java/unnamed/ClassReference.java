package unnamed;

/**
 * Wraps a Java Class. Equality and hash depend only on the wrapped class.
 */
public final class ClassReference implements ClassProvider {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class getJavaClass() {
        return javaClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClassReference can be equal. A different ClassProvider holding the same
        // class is not.
        if (other instanceof ClassReference) {
            Class otherClass = ((ClassReference) other).javaClass;
            if (ObjectUtils.areEqual(this.javaClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return javaClass + " (Kotlin reflection is not available)";
    }
}
