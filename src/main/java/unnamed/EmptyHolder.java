package unnamed;

/**
 * HolderKind implementation that declares no fields or methods of its own.
 */
public final class EmptyHolder implements HolderKind {
}
