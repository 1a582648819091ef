/*
 * Holds a set of entries and a delegate object, both stored as passed.
 */
package unnamed;

import java.util.Set;

public final class CompositeProvider {
    public final Set entries;
    public final Object delegate;

    public CompositeProvider(Set entries, Object delegate) {
        this.entries = entries;
        this.delegate = delegate;
    }
}
