/*
 * Callback for a network dialog result that passes only the chosen network to the view model as
 * the bridge source.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.walletconnect.ArityLambda

class BridgeSourceNetworkHandler(val fragment: BridgeCreateFragment) : ArityLambda<Unit>(1),
    (NetworkDialogResult) -> Unit {
    override fun invoke(result: NetworkDialogResult) {
        fragment.viewModel.selectSource(result.network)
    }
}
