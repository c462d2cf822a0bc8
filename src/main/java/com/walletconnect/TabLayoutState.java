/*
 * Pairs a TabLayout with an isUpdating flag that starts out false.
 */
package com.walletconnect;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutState {
    public boolean isUpdating;
    public final TabLayout tabLayout;

    public TabLayoutState(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
