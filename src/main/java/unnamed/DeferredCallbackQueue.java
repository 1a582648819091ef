/*
 * Buffers calls meant for a CallbackSink in a list until passThrough is set; after that, calls
 * reach the delegate directly. listen and complete check the flag first and call the delegate at
 * once when it is set. fail and request always go through enqueue, which either queues the task or
 * runs it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredCallbackQueue implements CallbackSink {
    // Once set, calls go straight to the delegate instead of being queued
    public volatile boolean passThrough;
    /**
     * Holds the tasks queued while passThrough was false, in the order they were called.
     */
    public List pending = new ArrayList<>();
    public final CallbackSink delegate;

    public DeferredCallbackQueue(CallbackSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void listen(CallStream.Listener listener) {
        if (passThrough) {
            delegate.listen(listener);
            return;
        }
        enqueue(new ListenTask(this, listener));
    }

    @Override
    public final void fail(ErrorEvent event) {
        enqueue(new TaggedTask(17, this, event));
    }

    @Override
    public final void complete() {
        if (passThrough) {
            delegate.complete();
            return;
        }
        enqueue(new IndexedRunnable(this, 8));
    }

    @Override
    public final void request(Request request, Sink sink, ErrorEvent event) {
        enqueue(new DeferredCall(this, request, sink, event, 2));
    }

    public final void enqueue(Runnable task) {
        // The flag check and the add happen under the object's lock, so they cannot be split
        // apart. When passThrough is already true, the task runs at once on the calling thread,
        // outside the lock.
        synchronized (this) {
            if (!passThrough) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }
}
