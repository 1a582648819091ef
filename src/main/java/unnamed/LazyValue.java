/*
 * Value holder whose source may start as the shared uninitialized marker. get always forwards to
 * the current source. whenReady checks without locking first, then rechecks under the object's
 * lock before pushing the callback onto the listener chain.
 */
package unnamed;

public final class LazyValue implements ValueSource, ReadyCallbacks {

    public volatile ValueSource value;

    public ReadyCallbacks.Listener listeners;

    public static final Changes unsetFactory;

    public static final Uninitialized uninitialized;

    public LazyValue(Changes handler, ValueSource result) {
        this.listeners = handler;
        this.value = result;
    }

    @Override
    public final Object get() {
        return this.value.get();
    }

    @Override
    public final void whenReady(ReadyCallbacks.Listener callback) {
        ValueSource current = this.value;
        Uninitialized empty = LazyValue.uninitialized;
        if(current != empty) {
            callback.onReady(current);
            return;
        }
        ValueSource latest;
        ValueSource ready;
        synchronized(this) {
            latest = this.value;
            // This second check catches a source set after the unlocked read, so the callback runs
            // right away instead of being queued.
            if(latest != empty) {
                ready = latest;
            }
            else {
                ReadyCallbacks.Listener previous = this.listeners;
                this.listeners = new ListenerNode(7, previous, callback);
                ready = null;
            }
        }
        if(ready != null) {
            callback.onReady(latest);
        }
    }

    static {
        unsetFactory = new Changes(10);
        uninitialized = new Uninitialized(5);
    }
}
