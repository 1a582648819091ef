package unnamed;

/**
 * A deprecated BaseInterface subtype with no members of its own.
 */
@Deprecated
public interface DeprecatedBridge extends BaseInterface {}
