package unnamed;

import android.graphics.Outline;

public final class OutlineApplier {
    public static final OutlineApplier INSTANCE = new OutlineApplier();

    public final void applyPathToOutline(Outline outline, PathData path) {
        // Only an AndroidPath can supply an android.graphics.Path. Any other path is reported
        // through Reporter.fail.
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).path);
            return;
        }
        Reporter.fail("Unable to obtain android.graphics.Path");
    }
}
