package unnamed;

/**
 * Marker contract that declares nothing.
 */
public interface ShellListener {
}
