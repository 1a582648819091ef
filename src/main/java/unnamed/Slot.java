package unnamed;

/**
 * Marker type with no members. V appears only in the type signature.
 */
@InterfaceMarker
public interface Slot<V> {
}
