/*
 * Hands the network chosen in the network dialog to the view model's clickSend, which opens the
 * send screen for it.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class SendNetworkListener(private val fragment: TokenDetailsFragment) : (NetworkDialogResult) -> Unit {
    override fun invoke(value: NetworkDialogResult) {
        fragment.provideViewModel().clickSend(value.network)
    }
}
