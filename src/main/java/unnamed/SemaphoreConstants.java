package unnamed;

public abstract class SemaphoreConstants {

    // All symbols below denote internal markers used by semaphore implementation.

    public static final Symbol PERMIT = new Symbol("PERMIT", 6);
    public static final Symbol TAKEN = new Symbol("TAKEN", 6);
    public static final Symbol BROKEN = new Symbol("BROKEN", 6);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 6);

    /**
     * Defaults of 16 and 100 apply unless the named system properties override them at startup.
     */
    public static final int ACQUIRE_SEGMENT_SIZE = SystemProps.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");

    public static final int MAX_SPIN_CYCLES = SystemProps.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
}
