/*
 * The connection details screen only reads state: the connection and the wallet, each possibly
 * null, and a non-null, possibly empty list of networks. Its three clicks act on them.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletConnectDetailsContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ConnectionEntity?>
        val wallet: StateFlow<WalletDataEntity?>
        val networks: StateFlow<List<BalanceNetworkEntity>>

        fun clickBack()
        fun clickDisconnect()
        fun clickUrl()
    }
}
