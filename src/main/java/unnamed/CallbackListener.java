/*
 * Forwards each change event to the ClickHandler2 that the provider currently returns, and does
 * nothing when the provider returns null.
 */
package unnamed;

public final class CallbackListener implements ChangeObserver {
    public final ValueProvider provider;

    public CallbackListener(ValueProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(ChangeEvent event) {
        // Calling getClass() throws NullPointerException for a null event before the provider is
        // asked.
        event.getClass();
        ClickHandler2 handler = (ClickHandler2) this.provider.get();
        if (handler != null) {
            handler.invoke(event);
        }
    }
}
