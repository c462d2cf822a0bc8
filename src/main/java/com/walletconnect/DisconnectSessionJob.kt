package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity

/**
 * Disconnects the WalletConnect session of the connection held by [viewModel].
 */
fun disconnectSessionBlock(viewModel: WalletConnectDetailsViewModel): suspend () -> Unit = {
    val entity = viewModel.data.requireValue()
    viewModel.walletConnectManager.disconnectSession(entity.topic)
}
