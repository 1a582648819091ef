/*
 * Static helpers that pass epicenter bounds and screen clipping settings straight to the
 * PopupWindow methods of the same names.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void setEpicenterBounds(PopupWindow instance, Rect bounds) {
        instance.setEpicenterBounds(bounds);
    }

    public static void setIsClippedToScreen(PopupWindow instance, boolean isClippedToScreen) {
        instance.setIsClippedToScreen(isClippedToScreen);
    }
}
