package com.walletconnect

import com.google.android.material.tabs.TabLayout
import com.veltero.app.bindings.TabBindings

/** Selects the tab at the row's selected type (its position), as the wallet screen's tabs row shows it. */
fun TabLayout.selectTabByType(type: Int) = TabBindings.selectTab(this, type)
