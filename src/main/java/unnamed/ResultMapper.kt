/*
 * Single-method mapper that turns any non-null context into a nullable result.
 */
package unnamed

interface ResultMapper<T> {
    fun map(context: Any): Any?
}
