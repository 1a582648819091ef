/*
 * Declares an empty generic interface; only its type argument tells one use apart from another.
 */
package unnamed

interface TypedKey<T>
