/*
 * Groups a nested interface for resources that must be closed.
 */
package unnamed

import java.io.Closeable

interface ResourceHolder {
    interface CloseableResource : Closeable
}
