package com.walletconnect

import androidx.activity.OnBackPressedCallback

/** Back goes to the screen first; when it does not handle it, back does what it would without it. */
class ModalBackPressedCallback(private val holder: BaseModalFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (holder.onBackPressed()) return
        isEnabled = false
        holder.activityContext.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
