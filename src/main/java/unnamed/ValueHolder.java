package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * Carries one Path fixed at construction.
 */
public final class ValueHolder {
    public final Path path;

    public ValueHolder(Path path) {
        this.path = path;
    }
}
