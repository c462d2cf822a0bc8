/*
 * Routes back-gesture events to the dispatcher's last enabled callback. Kind 0 records that
 * callback as the one in progress, and any other kind passes it the gesture's progress.
 */
package com.walletconnect

import androidx.activity.OnBackPressedDispatcher

class BackEventHandler(
    private val dispatcher: OnBackPressedDispatcher,
    private val kind: Int
) : Function1<BackGestureEvent, Unit> {

    override fun invoke(backEvent: BackGestureEvent) =
        when (kind) {
            0 -> {
                // The last enabled callback becomes the one handling the gesture.
                dispatcher.inProgressCallback =
                    dispatcher.onBackPressedCallbacks.lastOrNull { it.enabled }
                Unit
            }

            else -> {
                // With no enabled callback, nothing is called.
                dispatcher.onBackPressedCallbacks.lastOrNull { it.enabled }?.handleOnBackProgressed(backEvent)
                Unit
            }
        }
}
