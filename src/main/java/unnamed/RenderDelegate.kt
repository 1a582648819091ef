/*
 * Contract for committing layout nodes to layers, accepting filters, and reporting node count and
 * membership.
 */
package unnamed

interface RenderDelegate {
    fun commit(node: LayoutNode, x: Long, layer: Layer, y: Boolean, z: Boolean)

    fun accepts(notifier: Filter): Boolean

    fun count(): Int

    fun contains(node: LayoutNode): Boolean
}
