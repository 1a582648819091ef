package unnamed;

/**
 * A deprecated type with no members of its own.
 */
@Deprecated
public interface DeprecatedBridge {}
