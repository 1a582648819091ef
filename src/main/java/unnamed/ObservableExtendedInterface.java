package unnamed;

/**
 * Declares no members; it only extends BaseMarker under another name.
 */
public interface ObservableExtendedInterface extends BaseMarker {
}
