/*
 * Declares an iterator that fetches with an untyped context and returns typed elements from next.
 */
package unnamed

interface SequenceIterator<T> {
    fun fetch(context: Any): Any?

    fun next(): T
}
