/*
 * Runnable bound to one Toolbar. Its action depends on kind: kind 0 collapses the expanded action
 * view, and any other value calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    public final void run() {
        int i = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                // Collapses the currently expanded action view, if any
                ExpandedMenuPresenter menuItemImpl = toolbar.R;
                androidx.appcompat.view.menu.h menuItem = null;
                if (menuItemImpl != null) {
                    menuItem = menuItemImpl.currentExpandedItem;
                }
                // If either toolbar.R or its currentExpandedItem is null, the run does nothing.
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            // Every kind other than 0 takes this branch. It calls m() on the toolbar without any
            // further check.
            default:
                toolbar.m();
                return;
        }
    }
}
