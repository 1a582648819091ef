package unnamed;

import java.util.concurrent.ScheduledFuture;

/// Represents a delayed scheduled task that produces a result.
@ExperimentalMarker
public interface ScheduledResultFuture<V> extends ScheduledFuture<V>, TaskFuture<V> {
}
