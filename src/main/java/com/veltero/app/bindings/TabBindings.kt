/*
 * Syncs a TabLayout with bound data: selectTab moves to a tab, and setOnItemSelect reports each
 * new selection by position.
 */
package com.veltero.app.bindings

import com.google.android.material.tabs.TabLayout

/** Binding adapters for tabs: the selected tab position, and a listener told of each selection. */
object TabBindings {
    @JvmStatic
    fun selectTab(tabs: TabLayout, position: Int?) {
        // A null position, or one without a tab, changes nothing.
        val tab = tabs.getTabAt(position ?: return)
        if (tab != null && !tab.isSelected) tab.select()
    }

    @JvmStatic
    fun setOnItemSelect(listener: OnTabItemSelect?, tabs: TabLayout) {
        // Clearing first keeps one listener after each rebind, but it also drops every other tab
        // listener on this layout.
        tabs.clearOnTabSelectedListeners()
        if (listener == null) return
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onItemSelect(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}
