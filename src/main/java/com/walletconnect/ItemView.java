/*
 * Contract for a menu item view, which is bound with initialize and read back through getItemData.
 */
package com.walletconnect;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemView {
    void initialize(MenuItemImpl itemData);

    MenuItemImpl getItemData();
}
