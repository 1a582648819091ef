/*
 * Combines two Long values into one; instances are callable as functions.
 */
package unnamed

fun interface LongCombiner {
    operator fun invoke(first: Long, second: Long): Long
}
