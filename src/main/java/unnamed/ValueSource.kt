package unnamed

/**
 * Declares no members of its own beyond ValueSpec.
 */
interface ValueSource<T> : ValueSpec<T>
