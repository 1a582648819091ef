package unnamed;

/**
 * Declares nothing; subclasses share it only as a type.
 */
public abstract class BaseTaskScope {
}
