package com.veltero.app.bindings

/** Listener of a tab selection: gets the tab position. */
fun interface OnTabItemSelect {
    fun onItemSelect(selectedItem: Int)
}
