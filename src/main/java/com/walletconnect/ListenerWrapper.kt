package com.walletconnect

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.veltero.app.bindings.OnItemSelectedListener

/**
 * The bottom navigation's item listener that a binding installs: hands the tapped item's id to the
 * binding's [listener] and lets the view select it. [sourceId] is the binding's listener number.
 */
class ListenerWrapper(private val listener: OnItemSelectedListener, val sourceId: Int) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        listener.onItemSelectedListener(item.itemId)
        return true
    }
}
