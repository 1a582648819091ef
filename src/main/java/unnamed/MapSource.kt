package unnamed

/**
 * Combines the Map contract with CoroutineIterable; snapshot returns an untyped value.
 */
interface MapSource<K, V> : Map<K, V>, CoroutineIterable {
    fun snapshot(): Any
}
