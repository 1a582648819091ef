/*
 * Comparable type that exposes a rank, a validity check and a sort key.
 */
package unnamed;

public interface Ranked<T extends Ranked<T>> extends Comparable<T> {
    int getRank();

    boolean isValid();

    Object getSortKey();
}
