/*
 * Map subtype whose values() is redeclared to return a Set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface SafeMap<K, V> extends Map<K, V> {
    @Override
    Set<V> values();
}
