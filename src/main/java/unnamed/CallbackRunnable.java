package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Callbacks.Callback callback;

    public CallbackRunnable(Callbacks.Callback callback, long j) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.getClass();
    }
}
