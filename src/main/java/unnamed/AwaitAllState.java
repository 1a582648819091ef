/*
 * Holds the awaited children and a count of those not yet completed, which starts at the child
 * count and is changed atomically through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {

    // Looks up the counter field below by its name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class,
            "notCompletedCount$volatile");

    public final Object[] children;

    private volatile int notCompletedCount$volatile;

    public AwaitAllState(Object[] awaitChild) {
        this.children = awaitChild;
        this.notCompletedCount$volatile = awaitChild.length;
    }
}
