package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Executor that counts the tasks it hands off so a caller can wait for them.
 */
public final class CountingExecutor implements Executor {

  public final Semaphore semaphore;
  public int pendingCount;

  public CountingExecutor() {
    this.semaphore = new Semaphore(0);
    this.pendingCount = 0;
  }

  /**
   * Blocks until one permit per submitted task is available, then resets the count.
   */
  public final void awaitIdle() {
    try {
      // Waits for one permit per task counted since the last reset. With zero pending, it returns
      // at once.
      semaphore.acquire(pendingCount);
      pendingCount = 0;
    } catch (InterruptedException e) {
      // The interrupt flag is restored before logging, so callers can still see it.
      Thread.currentThread().interrupt();
      Log.w("CountingExecutor", "Interrupted while waiting for background task", e);
      return;
    }
  }

  @Override
  public final void execute(Runnable task) {
    // Each handed-off task adds one to the count that awaitIdle later waits on.
    pendingCount++;
    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
      try {
        task.run();
      } finally {
        semaphore.release();
      }
    });
  }
}
