/*
 * Generic marker interface with a value type parameter and no members.
 */
package unnamed;

public interface Slot<V> {
}
