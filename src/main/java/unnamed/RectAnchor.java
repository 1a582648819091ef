package unnamed;

import android.graphics.Rect;

public final class RectAnchor {
    public final AnchorTarget anchor;
    public final Rect bounds;

    public RectAnchor(AnchorTarget anchor, Rect bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
