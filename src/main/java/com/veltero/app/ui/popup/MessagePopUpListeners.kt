/*
 * Callback contract for a message pop-up: a close action and the observable message text.
 */
package com.veltero.app.ui.popup

import kotlinx.coroutines.flow.StateFlow

interface MessagePopUpListeners {
    fun clickClose()
    val message: StateFlow<String>
}
