package unnamed

/**
 * Declares no members of its own.
 */
interface ValueSource<T>
