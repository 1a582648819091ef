package unnamed

/**
 * Extends the Map contract; snapshot returns an untyped value.
 */
interface MapSource<K, V> : Map<K, V> {
    fun snapshot(): Any
}
