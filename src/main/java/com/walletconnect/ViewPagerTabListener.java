/*
 * Keeps a ViewPager in step with tab selection: selecting a tab moves the pager to that tab's
 * position, while reselect and unselect events do nothing.
 */
package com.walletconnect;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabListener implements TabSelectedListener {
    public final ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override // com.walletconnect.TabSelectedListener
    public final void onTabReselected() {
    }

    @Override // com.walletconnect.TabSelectedListener
    public final void onTabSelected(Tab tab) {
        this.viewPager.setCurrentItem(tab.position);
    }

    @Override // com.walletconnect.TabSelectedListener
    public final void onTabUnselected() {
    }
}
