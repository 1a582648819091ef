/*
 * Stateless singleton whose onEvent accepts any event and ignores it.
 */
package unnamed;

public final class NoOpListener {
    public static final NoOpListener INSTANCE;

    static {
        NoOpListener obj = new NoOpListener();
        INSTANCE = obj;
    }

    public final void onEvent(Object event) {
    }
}
