package unnamed;

/**
 * Supplies the current time as a long. DEFAULT reads System.currentTimeMillis.
 */
public interface TimeSource {
    TimeSource DEFAULT = System::currentTimeMillis;

    long now();
}
