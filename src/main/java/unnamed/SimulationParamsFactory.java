/*
 * Builds a new RetryBackoff on every get call, with its own Random, an initial delay of 10^9, a
 * multiplier of 1.6, a jitter of 0.2 and a cap of 1.2 × 10^11.
 */
package unnamed;

import java.util.Random;

public final class SimulationParamsFactory implements RetryPolicy.Provider {
    @Override
    public final RetryBackoff get() {
        RetryBackoff backoff = new RetryBackoff();
        backoff.random = new Random();
        backoff.maxDelayNanos = 120000000000L;
        backoff.multiplier = 1.6d;
        backoff.jitter = 0.2d;
        backoff.initialDelayNanos = 1000000000L;
        return backoff;
    }
}
