/*
 * Empty null-marked generic key-value interface holding an empty nested Marker.
 */
package unnamed;

import org.jspecify.annotations.NullMarked;

@NullMarked
public interface Store<K, V> {

    @NullMarked
    public interface Marker<V> {
    }
}
