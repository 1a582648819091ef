package unnamed

/**
 * Adds no members and serves as a distinct type.
 */
interface HoldableValue
