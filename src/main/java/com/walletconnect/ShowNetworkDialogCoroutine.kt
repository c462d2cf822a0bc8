package com.walletconnect

import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.wallet.R

/**
 * Opens the network dialog in non-pay mode, listing balance networks for the current wallet's
 * public key.
 */
suspend fun showNetworkDialog(model: WebPageViewModel) {
    model.navigate(
        actionId = R.id.mainNetworkDialog,
        data = NetworkDialogData(
            networks = model.cacheUseCase.getBalanceNetworks(
                address = model.wallet.requireValue().publicKey
            ),
            isPay = false
        )
    )
}
