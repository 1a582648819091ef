package unnamed;

/**
 * Class that declares no fields or methods of its own.
 */
public final class EmptyHolder {
}
