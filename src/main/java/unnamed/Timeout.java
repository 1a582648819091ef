package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Tracks an optional deadline (as a {@link System#nanoTime()} value) and a timeout in nanoseconds.
 */
public class Timeout {
    /**
     * A shared instance for callers that need a Timeout which never limits anything.
     */
    public static final NoOpTimeout NONE = new NoOpTimeout();
    public boolean hasDeadline;
    /**
     * Timeout in nanoseconds.
     */
    public long timeoutNanos;
    public long deadlineNanoTime;

    public Timeout() {
    }

    /** Throws an {@link InterruptedIOException} if the deadline has been reached or if the current
     * thread has been interrupted. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The subtraction is compared with zero instead of comparing the two nanoTime values. This
        // stays correct even when nanoTime wraps around. A deadline equal to now counts as
        // reached.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /** Clears the timeout. */
    public Timeout clearTimeout() {
        // Only the timeout is reset. Any deadline stays in force.
        timeoutNanos = 0L;
        return this;
    }

    /**
     * Sets the timeout; a negative duration is reported as an error.
     */
    public Timeout timeout(long timeoutDuration, TimeUnit unit) {
        unit.getClass();
        // Zero is accepted. A negative value is reported and timeoutNanos is left unchanged.
        if (timeoutDuration >= 0L) {
            timeoutNanos = unit.toNanos(timeoutDuration);
            return this;
        }
        throw new IllegalArgumentException("timeout < 0: " + timeoutDuration);
    }

    /** Returns true if a deadline is enabled. */
    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    /** Returns the deadline in nanoTime; reports an error if no deadline is set. */
    public long deadlineNanoTime() {
        if (this.hasDeadline)
            return this.deadlineNanoTime;
        throw new IllegalStateException("No deadline");
    }

    /** Sets the deadline to the given {@link System#nanoTime()} value. */
    public Timeout deadline(long deadlineNanoTime) {
        // Expects an absolute nanoTime value, not a duration from now.
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Clears the deadline. */
    public Timeout clearDeadline() {
        // The stored deadlineNanoTime is kept, but it is ignored while hasDeadline is false.
        this.hasDeadline = false;
        return this;
    }
}
