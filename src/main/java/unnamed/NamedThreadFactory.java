/*
 * Wraps another thread factory and renames each thread it creates from a format string and a
 * shared counter, setting the daemon flag only when one is given.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public final String nameFormat;

    public final AtomicLong threadCounter;

    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong atomic, Boolean isDaemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCounter = atomic;
        this.daemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(r);
        Objects.requireNonNull(thread);
        AtomicLong counter = this.threadCounter;
        Objects.requireNonNull(counter);
        // Each call takes the next counter value, so a format like pool-%d with a counter at 0
        // names the threads pool-0, pool-1 and so on; Locale.ROOT keeps the digits independent of
        // the device locale.
        String name = String.format(Locale.ROOT, this.nameFormat, new Object[]{counter.getAndIncrement()});
        thread.setName(name);
        if(this.daemon != null) {
            thread.setDaemon(this.daemon.booleanValue());
        }
        return thread;
    }
}
