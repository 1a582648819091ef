package unnamed;

/**
 * An EventSink subtype with no extra members, used as a distinct type.
 */
public interface CompositeEventSink extends EventSink {}
