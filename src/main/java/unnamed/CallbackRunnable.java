/*
 * Runnable whose run calls getClass on the stored callback, so a null callback throws
 * NullPointerException.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Object callback;

    public CallbackRunnable(Object callback, long j) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.getClass();
    }
}
