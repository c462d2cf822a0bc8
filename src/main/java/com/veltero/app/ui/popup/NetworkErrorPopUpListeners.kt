/*
 * Callback contract for a network-error pop-up that exposes only a close action.
 */
package com.veltero.app.ui.popup

interface NetworkErrorPopUpListeners {
    fun clickClose()
}
