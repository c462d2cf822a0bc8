/*
 * Declares what the wallet list screen's view model offers. It exposes the stored wallets and the
 * current wallet as state flows, plus the actions the fragment calls to select, reorder, rename,
 * add and create wallets.
 */
package com.veltero.app.ui.fragment.wallet.list

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletsContract {

    interface ViewModel : AbstractViewModel {
         val wallets: StateFlow<List<WalletDataEntity>>
        val selected: StateFlow<WalletDataEntity?>
        fun changeOrder(orders: List<Pair<Long,Long>>)
        fun selectWallet(wallet: WalletDataEntity)
        fun clickBack()
        fun clickAddWallet()
        fun clickEdiName(wallet: WalletDataEntity)
        fun createWallet(type: ProtocolType)
    }
}
