package unnamed;

/**
 * Member-less type; E must be an EntryNode over the same key and value types.
 */
interface EntryNode<K, V, E extends EntryNode<K, V, E>> {
}
