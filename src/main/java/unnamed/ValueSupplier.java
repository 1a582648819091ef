/*
 * A single-method interface whose get returns a plain Object.
 */
package unnamed;

public interface ValueSupplier<T> {
    Object get();
}
