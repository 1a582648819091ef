/*
 * Parses a ProtoMessage from a request against a default instance and requires the result to be
 * fully initialized. The static block makes sure ProxyConfig is loaded once the class is
 * initialized.
 */
package unnamed;

public final class ProxyFactory implements ProxyProvider {
    public final ProtoMessage defaultInstance;

    static {
        ProxyConfig.ensureLoaded();
    }

    public ProxyFactory(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final ProtoMessage create(ProxyRequest request, ProxyConfig config) {
        try {
            ProtoMessage message = ProtoMessage.parsePartial(defaultInstance, request, config);
            // A message that parses but is not fully initialized becomes an
            // InvalidMessageException carrying the UninitializedException's message.
            if (!ProtoMessage.isInitialized(message, true)) {
                Throwable error = new UninitializedException();
                throw new InvalidMessageException(error.getMessage());
            }
            return message;
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, is rethrown unchanged through sneakyThrow, so
            // create declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
