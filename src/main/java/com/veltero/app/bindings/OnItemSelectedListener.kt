package com.veltero.app.bindings

/** Listener of a menu item selection (bottom navigation): gets the item id. */
fun interface OnItemSelectedListener {
    fun onItemSelectedListener(selectedItem: Int)
}
