package unnamed;

import android.content.ServiceConnection;

/**
 * Abstract base for a ServiceConnection. Subclasses supply the connected and
 * disconnected callbacks.
 */
public abstract class ServiceConnector implements ServiceConnection {
}
