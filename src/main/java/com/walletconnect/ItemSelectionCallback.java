/*
 * Reports and queries the selection state of a MenuBuilder.
 */
package com.walletconnect;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract interface ItemSelectionCallback {

    void onSelectionChanged(MenuBuilder menuBuilder, boolean isSelected);

    boolean isItemSelected(MenuBuilder item);
}
