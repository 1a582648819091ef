package unnamed;

/**
 * Declares nothing beyond BaseListener.
 */
public interface MarkerEventListener extends BaseListener {
}
