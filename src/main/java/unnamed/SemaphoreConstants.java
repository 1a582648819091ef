/*
 * Shared constants for a semaphore: four marker symbols and two sizes read from kotlinx system
 * properties, defaulting to 16 and 100.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {

    // All symbols below denote internal markers used by semaphore implementation.

    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    /**
     * Read once during class initialization; systemProp is given bounds of 1 and
     * Integer.MAX_VALUE.
     */
    public static final int ACQUIRE_SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
}
