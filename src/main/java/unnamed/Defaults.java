/*
 * Builds one shared ComposeConfig from ComposeFactory.DEFAULT when the class first initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final ComposeConfig defaults;

    static {
        ComposeFactory composeFactory = ComposeFactory.DEFAULT;
        defaults = new ComposeConfig(composeFactory);
    }
}
