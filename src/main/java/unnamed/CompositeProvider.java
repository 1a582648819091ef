package unnamed;

import java.util.Set;

public final class CompositeProvider implements ValueProvider {
    public final Set entries;
    public final ValueProvider delegate;

    /**
     * Keeps both references as given. The set is not copied.
     */
    public CompositeProvider(Set entries, ValueProvider delegate) {
        this.entries = entries;
        this.delegate = delegate;
    }
}
