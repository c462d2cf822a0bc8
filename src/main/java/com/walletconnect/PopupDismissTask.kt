package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 1.5 s, then hides the popup on the main thread if it
 * is still showing, and finally clears the host's dismiss job.
 */
class PopupDismissTask(private val host: MessagePopUp) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        // Checked after the delay so a popup already closed meanwhile is left alone.
        if (host.popupWindow.value.isShowing) {
            withContext(Dispatchers.Main) { host.hide() }
        }
        // Skipped if cancelled during the delay, since delay then throws CancellationException.
        host.popUpJob = null
    }
}
