/*
 * Contract for an action mode's lifecycle: the mode is created and prepared with its menu, item
 * clicks are routed to it, and destroy ends it.
 */
package com.walletconnect;

import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    boolean onCreateActionMode(ActionMode mode, MenuBuilder menu);

    void onDestroyActionMode(ActionMode mode);

    boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu);
}
