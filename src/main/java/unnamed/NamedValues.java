/*
 * Mutable holder pairing a name with a raw map of values.
 */
package unnamed;

import java.util.Map;

public final class NamedValues {
    public Map values;
    public String name;
}
