/*
 * Interface with no members, usable only as a plain type tag.
 */
package unnamed;

public interface PlainService {
}
