package unnamed;

/**
 * Marker contract that declares nothing beyond BaseContract.
 */
public interface ShellCallbacks extends BaseContract {
}
