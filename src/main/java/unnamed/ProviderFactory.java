package unnamed;

/**
 * Each call to create returns a ClickHandler2.
 */
public interface ProviderFactory {
    ClickHandler2 create();
}
