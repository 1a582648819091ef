package unnamed;

/**
 * Marker contract that adds nothing to what BaseContract declares.
 */
public interface ShellListener extends BaseContract {
}
