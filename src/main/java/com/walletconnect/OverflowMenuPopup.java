/*
 * Popup host that an OverflowMenuPresenter opens either for its whole overflow menu or for a
 * submenu. The constructor used sets mode, and onDismiss uses mode to clear the matching reference
 * on the presenter. Both constructors pass the presenter's popupCallback to the popup when one
 * exists.
 */
package com.walletconnect;

import android.content.Context;
import android.view.View;

import com.veltero.wallet.R;

public final class OverflowMenuPopup extends PopupHost {
    public final OverflowMenuPresenter owner;
    public final int mode;

    public OverflowMenuPopup(OverflowMenuPresenter owner, Context context, MenuBuilder menu, OverflowButton anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchor, menu, true);
        // Mode 1 marks the whole-overflow popup, which onDismiss handles in its default branch.
        this.mode = 1;
        this.owner = owner;
        this.dropDownGravity = 0x800005;
        this.presenterCallback = owner.popupCallback;
        MenuPopup popup = this.popup;
        if(popup != null) {
            popup.setCallback(((PopupCallback)this.presenterCallback));
        }
    }

    public OverflowMenuPopup(OverflowMenuPresenter owner, Context context, SubMenuBuilder subMenu, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchor, subMenu, false);
        // Mode 0 marks a submenu popup.
        this.mode = 0;
        this.owner = owner;
        // A submenu whose item is an action button keeps the anchor it was given. Any other
        // submenu anchors to the overflow button, or to the menu view when there is no overflow
        // button.
        if(!subMenu.menuItem.isActionButton()) {
            View anchorView = owner.overflowButton;
            if(anchorView == null) {
                anchorView = (View) owner.menuView;
            }

            this.anchorView = anchorView;
        }

        this.presenterCallback = owner.popupCallback;
        MenuPopup popup = this.popup;
        if(popup != null) {
            popup.setCallback(((PopupCallback)this.presenterCallback));
        }
    }

    @Override
    public final void onDismiss() {
        switch(this.mode) {
            case 0: {
                // Clears the presenter's submenu popup and its open submenu id, so a later submenu
                // can open cleanly.
                this.owner.actionButtonPopup = null;
                OverflowMenuPresenter presenter = this.owner;
                presenter.openSubMenuId = 0;
                super.onDismiss();
                return;
            }
            default: {
                MenuBuilder menu = this.owner.menu;
                if(menu != null) {
                    // Closes the presenter's menu first, then drops the presenter's overflowPopup
                    // reference.
                    menu.close(true);
                }

                this.owner.overflowPopup = null;
                super.onDismiss();
            }
        }
    }
}
