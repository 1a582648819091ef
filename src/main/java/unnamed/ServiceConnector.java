package unnamed;

import android.content.ServiceConnection;

/**
 * Abstract base joining ClientHandle with ServiceConnection. Subclasses supply the connected and
 * disconnected callbacks.
 */
public abstract class ServiceConnector implements ClientHandle, ServiceConnection {
}
