/*
 * Hands the network chosen in the network dialog to the view model's clickSwap, which opens the
 * swap screen for it.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class SwapNetworkListener(private val fragment: TokenDetailsFragment) : (NetworkDialogResult) -> Unit {
    override fun invoke(value: NetworkDialogResult) {
        fragment.provideViewModel().clickSwap(value.network)
    }
}
