package unnamed;

/**
 * Base for objects that produce a result on demand.
 */
public abstract class ResultProvider {
    public abstract Object provide();
}
