/*
 * Runs one of two translationY animations on an ActionBarOverlayLayout, chosen by classId. Both
 * branches call q() first, then start d.animate(), attach listener C and keep the returned
 * animator in B, so B always refers to the most recently started animation.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationRunnable implements Runnable {
    // 0 slides the action bar back in, anything else slides it out
    public final int classId;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationRunnable(ActionBarOverlayLayout layout, int classId) {
        this.classId = classId;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Case 0 moves d back to translationY 0. Any other classId moves it to minus its own
        // height, e.g. a height of 56 gives a target of -56.
        switch (this.classId) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.q();
                actionBarOverlayLayout.B = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.C);
                break;
            default:
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.q();
                overlayLayout.B = overlayLayout.d.animate().translationY(-overlayLayout.d.getHeight()).setListener(overlayLayout.C);
                break;
        }
    }
}
