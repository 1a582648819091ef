/*
 * Holds one non-null service object; a null argument fails in Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        Objects.requireNonNull(service);
        this.service = service;
    }
}
