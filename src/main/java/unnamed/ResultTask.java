/*
 * Generic interface with one result type parameter and no members.
 */
package unnamed;

public interface ResultTask<TResult> {
}
