/*
 * Holds one shared ComposableLambda, built once at class load from the default content key.
 */
package unnamed;

public abstract class ComposableCache {

    public static final ComposableLambda lambda;

    static {
        ComposeKey content = ComposeKey.defaultContent;
        lambda = new ComposableLambda(-1741544742, content, false);
    }
}
