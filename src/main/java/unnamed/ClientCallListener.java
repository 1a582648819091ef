/*
 * Receives name-resolution callbacks and queues each one, as a TaskRunnable carrying this listener
 * and the payload, onto the channel's syncContext, so the work runs there and not on the caller's
 * thread. The resolver must be non-null when the listener is constructed.
 */
package unnamed;

public final class ClientCallListener extends ResolverListener {
    public final ChannelImpl transport;
    public final LbHelper listener;
    public final Coroutines resolver;

    public ClientCallListener(ChannelImpl channel, LbHelper helper, NameResolverImpl nameResolver) {
        this.transport = channel;
        this.listener = helper;
        FlowSupportB.checkNotNull(nameResolver, "resolver");
        this.resolver = nameResolver;
    }

    @Override
    public final void onError(Status status) {
        // Only non-OK statuses are accepted. An OK status fails this argument check before
        // anything is queued.
        FlowSupportB.checkArgument("the error status must not be OK", !status.isOk());
        // Tag 24 goes with the status here, and onResult uses tag 25 with the result.
        this.transport.syncContext.execute(new TaskRunnable(24, this, status));
    }

    @Override
    public final void onResult(ResolutionResult result) {
        this.transport.syncContext.execute(new TaskRunnable(25, this, result));
    }
}
