/*
 * Single-method callback for an input action that receives no arguments.
 */
package com.veltero.app.ui.views

interface ActionInputChanged {
    fun onAction()
}
