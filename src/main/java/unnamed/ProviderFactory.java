package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Each call to create returns a Function1.
 */
public interface ProviderFactory {
    Function1 create();
}
