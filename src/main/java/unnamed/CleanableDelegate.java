/*
 * Wraps a DelegateTarget and forwards calls either to it or to its inner object. Each instance is
 * tied to a CleanerHandle registered against a queue and a map that all instances share. release
 * clears that handle at most once and then releases the target.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

// Delegate that delegates action to inner delegate but makes sure resources are released after object becomes unreachable.
public final class CleanableDelegate extends AbstractDelegate {

    public final DelegateTarget delegate;

    /**
     * Static, so one queue and one map serve every instance, and each CleanerHandle is created
     * with the same pair.
     */
    public static final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public final CleanerHandle cleaner;

    public static final Logger logger = Logger.getLogger(CleanableDelegate.class.getName());

    public CleanableDelegate(final DelegateTarget delegate) {
        this.delegate = delegate;
        this.cleaner = new CleanerHandle(
                this,
                delegate,
                referenceQueue, entries);
    }

    @Override public Call newCall(final Request request, final Options options) {
        // newCall and getName go to delegate.inner, while cancel and the state accessors go to
        // delegate itself.
        return delegate.inner.newCall(request, options);
    }

    @Override public void cancel() {
        delegate.cancel();
    }

    @Override public State getState() {
        return delegate.getState();
    }

    @Override public void setState(final State value, final Listener listener) {
        delegate.setState(value, listener);
    }

    @Override public AbstractDelegate release() {
        final CleanerHandle cleaner = this.cleaner;
        // Clear the handle only once, even if release is called repeatedly.
        if (!cleaner.cleared.getAndSet(true)) {
            cleaner.clear();
        }
        final DelegateTarget delegate = this.delegate;
        // Runs on every release call, unlike the clear above, and the target itself is returned as
        // the released delegate.
        delegate.release();
        return delegate;
    }

    @Override public String getName() {
        return delegate.inner.getName();
    }

    @Override public String toString() {
        final DebugStringBuilder helper = CustomizeSection.toStringHelper(this);
        helper.add(delegate, "delegate");
        return helper.toString();
    }

}
