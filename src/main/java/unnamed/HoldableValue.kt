package unnamed

/**
 * Adds no members beyond ScopedValueBase and serves as a distinct type.
 */
interface HoldableValue : ScopedValueBase
