/*
 * Copies the address view's token value into the view model's input when run, and does nothing if
 * the view model or its input is null.
 */
package com.walletconnect

class TokenValueSyncListener(val fragment: TokenAddBinding) : Callback2 {
    override fun run() {
        val tokenValue = fragment.addressView.getTokenValue()
        fragment.viewModel?.input?.value = tokenValue
    }
}
