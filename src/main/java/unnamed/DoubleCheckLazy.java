/*
 * Stores the first result of the wrapped provider, so every later get returns that same object.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Caches the first value from the wrapped provider using double-checked locking.
 */
public final class DoubleCheckLazy implements Provider {
    /**
     * A private sentinel, so a provider that returns null still counts as initialised and is never
     * called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckLazy(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    value = result;
                    // The provider reference is dropped after its single use; later calls read
                    // only value.
                    provider = null;
                }
            }
        }
        return result;
    }
}
