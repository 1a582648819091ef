package unnamed;

/**
 * Supplies the current time as a long. DEFAULT holds a shared IndexedAction.
 */
public interface TimeSource {
    IndexedAction DEFAULT = new IndexedAction(27);

    long now();
}
