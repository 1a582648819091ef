/*
 * Declares a two-way mapping of integer indices between a source index space and a target index
 * space.
 */
package unnamed

interface IndexMapper {
    fun mapToTarget(sourceIndex: Int): Int

    fun mapToSource(targetIndex: Int): Int
}
