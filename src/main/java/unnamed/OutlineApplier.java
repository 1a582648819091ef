/*
 * Singleton that sets an Android view outline's shape from a Compose path. It works only when the
 * path is backed by a platform path.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;
import android.graphics.Outline;

public final class OutlineApplier {
    public static final OutlineApplier INSTANCE = new OutlineApplier();

    public final void applyPathToOutline(Outline outline, Path path) {
        // Only an AndroidPath can supply an android.graphics.Path. Any other path throws.
        if (path instanceof AndroidPath) {
            // setPath gives the outline the platform path held inside the AndroidPath.
            outline.setPath(((AndroidPath) path).getInternalPath());
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
