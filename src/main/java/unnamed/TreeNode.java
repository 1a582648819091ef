/*
 * Extends EntryNode with the same three type parameters and adds no members.
 */
package unnamed;

interface TreeNode<K, V, E extends EntryNode<K, V, E>> extends EntryNode<K, V, E> {
}
