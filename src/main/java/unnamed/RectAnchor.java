/*
 * Pairs an anchor object with its bounding Rect, both stored as passed.
 */
package unnamed;

import android.graphics.Rect;

public final class RectAnchor {
    public final Object anchor;
    public final Rect bounds;

    public RectAnchor(Object anchor, Rect bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
