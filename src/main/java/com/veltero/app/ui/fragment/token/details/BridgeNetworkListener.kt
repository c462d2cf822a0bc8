/*
 * Hands the network chosen in the network dialog to the view model's clickBridge, which opens the
 * bridge screen for that network.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class BridgeNetworkListener(private val fragment: TokenDetailsFragment) : (NetworkDialogResult) -> Unit {
    override fun invoke(value: NetworkDialogResult) {
        fragment.provideViewModel().clickBridge(value.network)
    }
}
