/*
 * Generic interface over T and R that declares no members.
 */
package unnamed

interface TypeMapping<T, R>
