package unnamed;

/**
 * Adds no state beyond the message, so it differs from other Exceptions only by type.
 */
public final class ExpectedException extends Exception {
    public ExpectedException(String message) {
        super(message);
    }
}
