package unnamed;

/**
 * Adds nothing to BaseScope; subclasses inherit its behaviour under this name.
 */
public abstract class BaseTaskScope extends BaseScope {
}
