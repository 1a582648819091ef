package unnamed;

/**
 * Member-less type; E must be an EntryLink over the same key and value types.
 */
interface EntryNode<K, V, E extends EntryLink<K, V, E>> {
}
