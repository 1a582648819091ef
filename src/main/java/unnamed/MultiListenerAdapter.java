/*
 * Implements eight callback interfaces and keeps one ListenerDelegate; it declares no methods
 * beyond the constructor that stores it.
 */
package unnamed;

public final class MultiListenerAdapter implements EventCallback, StateCallback, ResultCallback, ErrorCallback, ProgressCallback, ChangeCallback, UpdateCallback, StatusCallback {
    public final ListenerDelegate delegate;

    public MultiListenerAdapter(ListenerDelegate listenerDelegate) {
        this.delegate = listenerDelegate;
    }
}
