package unnamed;

/**
 * Declares no members; only its type name tells it apart.
 */
public interface ObservableExtendedInterface {
}
