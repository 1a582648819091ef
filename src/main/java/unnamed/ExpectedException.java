package unnamed;

/**
 * Adds no state beyond the message, so it differs from other AppExceptions only by type.
 */
public final class ExpectedException extends AppException {
    public ExpectedException(String message) {
        super(message);
    }
}
