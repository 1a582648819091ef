/*
 * Base for handlers that take each event as an untyped Object.
 */
package unnamed;

public abstract class AbstractEventHandler {
    public abstract void handleEvent(Object event);
}
