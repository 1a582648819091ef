/*
 * Wraps a delegate subscriber and holds each call as a Runnable in pendingActions while the
 * delegate is not set, running it directly once it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/// Queues calls until `delegateSet` is true; after that they go straight to the delegate.
public final class BufferingSubscriber extends AbstractSubscriber {

  public List<Runnable> pendingActions = new ArrayList<>();

  public final AbstractSubscriber delegate;

  public volatile boolean delegateSet;

  public BufferingSubscriber(AbstractSubscriber subscriber) {
    this.delegate = subscriber;
  }

  @Override
  public final void subscribeActual(Downstream downstream, UnavailableSubscription subscription) {
    // Always goes through enqueue, with no fast path on the flag.
    enqueue(new SubscribeTask(this, downstream, subscription, 2));
  }

  @Override
  public final void onSubscribe(UnavailableSubscription subscription) {
    if (delegateSet) {
      delegate.onSubscribe(subscription);
      return;
    }

    enqueue(new DelayedTask(10, this, subscription));
  }

  @Override
  public final void onNext(Object item) {
    if (delegateSet) {
      delegate.onNext(item);
      return;
    }

    enqueue(new DelayedTask(11, this, item));
  }

  @Override
  public final void onComplete() {
    if (delegateSet) {
      delegate.onComplete();
      return;
    }

    enqueue(new CompleteTask(this, 7));
  }

  public final void enqueue(Runnable task) {
    // Rechecks the flag under the lock, so a task that raced with the flag turning true runs now
    // instead of staying in the list; it runs outside the lock.
    synchronized (this) {
      if (!delegateSet) {
        pendingActions.add(task);
        return;
      }
    }

    task.run();
  }
}
