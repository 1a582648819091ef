/*
 * A process-wide runtime for sending events. init builds a component once into the static
 * instance, get returns the runtime taken from that component, and newFactory makes an
 * EventFactory tied to this runtime for one destination. The constructor stores two clocks, a
 * callback and a scheduler, and hands startup work to the initializer's executor.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class TransportRuntime implements TransportApi {
    public static volatile TransportComponent instance;
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final Callback callback;
    public final Scheduler scheduler;

    public TransportRuntime(Clock wallClock, Clock uptimeClock, Callback callback, Scheduler scheduler,
            Initializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.callback = callback;
        this.scheduler = scheduler;
        // Runs the initializer's startup work on its executor
        initializer.executor.execute(new InitTask(initializer, 28));
    }

    public static TransportRuntime get() {
        TransportComponent component = TransportRuntime.instance;
        if (component != null) {
            return (TransportRuntime) component.runtimeProvider.get();
        }
        // Before init, get reports Not initialized! through Errors.illegalState; the null return
        // is reached only if that call returns.
        Errors.illegalState("Not initialized!");
        return null;
    }

    public static void init(Context context) {
        // Double-checked locking on the class, with a volatile field, builds the component at most
        // once even when threads race. Later calls do nothing.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeBuilder builder = new RuntimeBuilder(2, false);
                    builder.context = context;
                    instance = builder.build();
                }
            }
            return;
        }
    }

    public final EventFactory newFactory(HasExtras destination) {
        // A destination that declares its formats supplies them as a read-only set; any other
        // destination defaults to the single proto encoding.
        Set encodings = destination instanceof FormatAware
                ? Collections.unmodifiableSet(((FormatAware) destination).supportedFormats())
                : Collections.singleton(new Encoding("proto"));
        ContextBuilder builder = TransportContext.builder();
        // Every context names the cct backend and carries the destination's extras.
        builder.backendName = "cct";
        builder.extras = destination.getExtras();
        TransportContext context = builder.build();
        return new EventFactory(encodings, context, this);
    }
}
