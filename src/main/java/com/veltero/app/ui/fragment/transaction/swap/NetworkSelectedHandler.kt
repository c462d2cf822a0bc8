/*
 * Receives the network dialog's result and passes its network to the fragment view model's
 * setNetworkSelected.
 */
package com.veltero.app.ui.fragment.transaction.swap

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class NetworkSelectedHandler(
    private val fragment: SwapCreateFragment
) : (NetworkDialogResult) -> Unit {

    override fun invoke(result: NetworkDialogResult) {
        fragment.viewModel.setNetworkSelected(result.network)
    }
}
