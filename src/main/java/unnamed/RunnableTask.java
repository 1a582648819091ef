/*
 * Wraps a Runnable as a TimedTask whose run delegates to it. toString renders Task[simple class
 * name@hex identity hash, delay, Blocking or Non-blocking], chosen by repeating.
 */
package unnamed;

public final class RunnableTask extends TimedTask {

    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delay, boolean repeating) {
        super(delay, repeating);
        this.runnable = runnable;
    }

    @Override
    public final void run() { runnable.run(); }

    @Override
    public final String toString() {
        return "Task[" + runnable.getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(runnable)) + ", " + delay + ", " + (repeating ? "Blocking" : "Non-blocking") + ']';
    }
}
