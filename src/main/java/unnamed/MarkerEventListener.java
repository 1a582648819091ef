package unnamed;

/**
 * Declares nothing.
 */
public interface MarkerEventListener {
}
