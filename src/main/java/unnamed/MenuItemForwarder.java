/*
 * Forwards touches into popup menus for two kinds of view. Kind 0 wraps an ActionMenuItemView and
 * opens the submenu popup of its item, and kind 1 opens and hides an overflow menu through a
 * MenuPresenter reached from the stored view. getPopup reports the popup currently managed,
 * onForwardingStarted opens it and onForwardingStopped closes it, each branching on the kind set
 * by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemForwarder extends PopupForwarder {
    public final int kind;
    public final View view;

    public MenuItemForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final ShowablePopup getPopup() {
        // Stays null unless both the view's callback and the presenter's submenu helper exist.
        MenuPopup popup = null;
        switch (this.kind) {
            case 0:
                {
                    PopupCallback callback = ((ActionMenuItemView) this.view).r;
                    if (callback != null) {
                        androidx.appcompat.view.menu.i helper = ((PresenterPopupCallback) callback).presenter.subMenuPopup;
                        if (helper != null) {
                            popup = helper.a();
                        }
                    }
                    return popup;
                }
            default:
                {
                    androidx.appcompat.view.menu.i helper = ((androidx.appcompat.widget.a) this.view).d.overflowPopup;
                    return helper != null ? helper.a() : popup;
                }
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0:
                {
                    ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                    ItemInvoker invoker = actionMenuItemView.p;
                    // Reports success only if the item was invoked and its popup is then showing;
                    // a missing invoker, a refused invoke or a popup that is not showing all give
                    // false.
                    if (invoker != null && invoker.invokeItem(actionMenuItemView.m)) {
                        ShowablePopup popup = getPopup();
                        if (popup != null && popup.isShowing()) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    ((androidx.appcompat.widget.a) this.view).d.showOverflowMenu();
                    return true;
                }
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.kind) {
            case 1:
                {
                    MenuPresenter presenter = ((androidx.appcompat.widget.a) this.view).d;
                    // While an overflow show is still pending nothing is hidden and false is
                    // returned.
                    if (presenter.pendingOverflow != null) {
                        return false;
                    }
                    presenter.hideOverflowMenu();
                    return true;
                }
            default:
                // Kind 0 keeps PopupForwarder's own stop handling.
                return super.onForwardingStopped();
        }
    }

    /**
     * The second argument becomes the forwarding source in PopupForwarder; the first is kept as
     * the view whose presenter drives the overflow menu.
     */
    public MenuItemForwarder(androidx.appcompat.widget.a aVar, androidx.appcompat.widget.a aVar2) {
        super(aVar2);
        this.kind = 1;
        this.view = aVar;
    }
}
