/*
 * Holds one shared atomic flag, initially false, named for initialization.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
