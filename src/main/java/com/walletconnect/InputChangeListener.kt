/*
 * Forwards every input change to a no-argument callback and discards the new text.
 */
package com.walletconnect

import com.veltero.app.ui.views.AfterInputChanged

class InputChangeListener(val funcRc: Callback2) : AfterInputChanged {
    override fun onChange(value: String) {
        funcRc()
    }
}
