package unnamed;

/**
 * A type with no members, used as a distinct type.
 */
public interface CompositeEventSink {}
