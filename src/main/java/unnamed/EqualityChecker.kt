/*
 * Declares a pluggable test of whether two values of the same type should count as equal.
 */
package unnamed

interface EqualityChecker<T> {
    fun areEqual(a: T, b: T): Boolean
}
