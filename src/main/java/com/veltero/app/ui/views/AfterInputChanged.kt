/*
 * Functional interface that receives the changed input value as a String.
 */
package com.veltero.app.ui.views

fun interface AfterInputChanged {
    fun onChange(value: String)
}
