package unnamed;

/**
 * Base for objects that produce a ResultValue on demand.
 */
public abstract class ResultProvider {
    public abstract ResultValue provide();
}
