/*
 * Navigates to the main network dialog, passing the balance networks cached for the current
 * wallet's public key, which are fetched before navigating.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.wallet.R

suspend fun showNetworkDialog(model: WebPageViewModel) {
    model.navigateTo(
        actionId = R.id.mainNetworkDialog,
        arguments = NetworkDialogData(
            networks = model.cacheUseCase.getBalanceNetworks(
                wallet = model.wallet.requireValue().publicKey
            )
        )
    )
}
