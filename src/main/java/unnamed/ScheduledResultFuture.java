package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledFuture;

/// Represents a delayed scheduled task that produces a result.
@ExperimentalMarker
public interface ScheduledResultFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
