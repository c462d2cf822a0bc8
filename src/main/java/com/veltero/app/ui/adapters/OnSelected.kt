package com.veltero.app.ui.adapters

/** Called with the row item that was tapped. */
fun interface OnSelected {
    fun onSelect(item: Any)
}
