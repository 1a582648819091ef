/*
 * Names a Closeable type without adding any methods of its own.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
