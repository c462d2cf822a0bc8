/*
 * Functional interface that setAfterTextChanged calls with the full text after each edit.
 */
package com.veltero.app.ui.views

fun interface AfterTextChanged {
    fun onChange(value: String)
}
