/*
 * Shows a MenuBuilder in a dialog and routes dialog events back to it. A click runs the chosen
 * item, and dismissal tells the list holder to close the menu. A full press of the menu or back
 * key closes both the menu and the dialog. onClick, onDismiss and onKey read the fields without
 * null checks, so those fields must be set before those callbacks run.
 */
package com.walletconnect;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ItemSelectionCallback {
    public MenuBuilder menu;
    public MenuPopupDialog dialog;
    public MenuListHolder listHolder;

    @Override
    public final void onSelectionChanged(MenuBuilder menu, boolean allMenusAreClosing) {
        // The dialog is dismissed when all menus close or when the closing menu is this one.
        // Another menu closing on its own leaves the dialog up.
        if (allMenusAreClosing || menu == this.menu) {
            DialogBase dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuListHolder listHolder = this.listHolder;
        // The adapter is created lazily, so a click that comes before it exists still maps its
        // index to an item.
        if (listHolder.adapter == null) {
            listHolder.adapter = new MenuListAdapter(listHolder);
        }
        MenuItemImpl item = listHolder.adapter.getItem(which);
        this.menu.performItemAction(item, null, 0);
    }

    @Override
    public final boolean isItemSelected(MenuBuilder menuBuilder) {
        return false;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.listHolder.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MenuBuilder menu = this.menu;
        // Android's KEYCODE_MENU is 82 and KEYCODE_BACK is 4; action 0 is ACTION_DOWN and 1 is
        // ACTION_UP.
        if (keyCode == 82 || keyCode == 4) {
            // On the first, non-repeated key down, tracking starts on the decor view's dispatcher
            // state so the matching key up can be recognized.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, repeats, untracked key ups and a missing window or dispatcher all fall
        // through to the menu's shortcut handling.
        return menu.performShortcut(keyCode, event, 0);
    }
}
