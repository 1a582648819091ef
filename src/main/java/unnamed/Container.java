/*
 * Marker interface with one type parameter and no members.
 */
package unnamed;

public interface Container<S>
{
}
