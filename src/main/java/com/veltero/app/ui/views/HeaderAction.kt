/*
 * HeaderView runs this callback when its action or back image is clicked.
 */
package com.veltero.app.ui.views

interface HeaderAction {
    fun onAction()
}
