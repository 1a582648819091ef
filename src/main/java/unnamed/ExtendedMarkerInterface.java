package unnamed;

/**
 * Declares no members; it only gives BaseMarker's contract another type name.
 */
public interface ExtendedMarkerInterface extends BaseMarker {
}
