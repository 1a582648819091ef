/*
 * Every override returns this same instance unchanged, and throwIfReached does nothing, so no
 * deadline is ever enforced.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that does not time out.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadline(long duration) {
        return this;
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // Throws NullPointerException when unit is null.
        unit.getClass();
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
