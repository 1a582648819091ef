/*
 * A task that moves bytes waiting in an AsyncWriteSink's buffer to its underlying sink. Mode 0
 * moves only complete segments, clears writeEnqueued and deducts the controlFrames count it
 * captured; any other mode moves everything, clears flushEnqueued and then flushes the sink. The
 * copy and the flag reset happen under owner.lock, while the slow write happens outside it, so
 * other threads can keep filling the buffer during the write.
 */
package unnamed;

public final class FlushWriter extends SinkRunnable {
    public final int mode;
    public final AsyncWriteSink owner;

    public FlushWriter(AsyncWriteSink sink, int i) {
        super(sink, 0);
        this.mode = i;
        // Both branches store the same owner; mode only chooses the branch in doRun.
        switch (i) {
            case 1:
                this.owner = sink;
                TaskTracing.linkOut();
                return;
            default:
                this.owner = sink;
                TaskTracing.linkOut();
                return;
        }
    }

    @Override
    public final void doRun() {
        switch (this.mode) {
            case 0:
                Buffer buffer = new Buffer();
                TaskTracing.startTask();
                TracingImpl tracing;
                try {
                    tracing = TaskTracing.impl;
                    tracing.getClass();
                    AsyncWriteSink sinkOwner;
                    int controlFrames;
                    synchronized (this.owner.lock) {
                        Buffer pending = this.owner.buffer;
                        // Only complete segments move, so a partly filled tail segment stays in
                        // the buffer for a later write.
                        buffer.write(pending, pending.completeSegmentByteCount());
                        sinkOwner = this.owner;
                        // Cleared under the lock, so any write queued after this point schedules a
                        // new task instead of relying on this one.
                        sinkOwner.writeEnqueued = false;
                        controlFrames = sinkOwner.controlFrames;
                    }
                    sinkOwner.sink.write(buffer, buffer.size);
                    synchronized (this.owner.lock) {
                        // Subtracts the snapshot instead of zeroing the count: if 3 frames were
                        // captured and 2 more arrived during the write, 2 remain counted.
                        this.owner.controlFrames -= controlFrames;
                    }
                } catch (Throwable th) {
                    // A failure in the tracing call is attached as suppressed, and the original
                    // throwable is still rethrown.
                    try {
                        TaskTracing.impl.getClass();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                tracing.getClass();
                return;
            default:
                Buffer buffer2 = new Buffer();
                TaskTracing.startTask();
                TracingImpl tracing2;
                try {
                    tracing2 = TaskTracing.impl;
                    tracing2.getClass();
                    AsyncWriteSink sinkOwner2;
                    synchronized (this.owner.lock) {
                        Buffer pending2 = this.owner.buffer;
                        buffer2.write(pending2, pending2.size);
                        sinkOwner2 = this.owner;
                        sinkOwner2.flushEnqueued = false;
                    }
                    sinkOwner2.sink.write(buffer2, buffer2.size);
                    // The flush comes after the full buffer is written, so it pushes out
                    // everything that was pending.
                    this.owner.sink.flush();
                } catch (Throwable th3) {
                    try {
                        TaskTracing.impl.getClass();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                tracing2.getClass();
                return;
        }
    }
}
