package com.veltero.app.bindings

/** Listener of an input's editor action (done/go): gets the text entered. */
fun interface EditListener {
    fun onEvent(text: String)
}
