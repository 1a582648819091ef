/*
 * Deprecated interface whose default getScope returns whatever delegate() returns.
 */
package unnamed;

@Deprecated
public interface LegacyShellDelegate {
    Object delegate();

    default Object getScope() {
        return delegate();
    }
}
