/*
 * Declares what the wallet edit screen and its view model share: read-only state for the wallet
 * record, the edited name and @id, whether back may leave directly and whether the index group
 * applies, plus paste events and one call per user action.
 */
package com.veltero.app.ui.fragment.wallet.edit

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EditWalletContract {

    interface ViewModel : AbstractViewModel {

        val walletData: StateFlow<WalletDataEntity?>
        val walletName: StateFlow<String>
        val walletId: StateFlow<String>
        val backEnabled: StateFlow<Boolean>
        /**
         * Carries no text; the view reads the clipboard and answers through changeName.
         */
        val pasteWalletNameEvent: SharedFlow<Unit>
        val pasteWalletIdEvent: SharedFlow<Unit>
        val indexGroupEnabled: StateFlow<Boolean>

        fun setIndex(index: Int)

        fun changeName(value: String)
        fun changeId(value: String)

        fun selectNetwork(network: BalanceNetworkEntity)
        fun openAddWallet(type: ProtocolType)

        fun setIcon(value: String)

        fun save()

        fun clickBack()
        fun clickIcon()
        fun clickAddWallet()
        fun clickSecretPhrase()
        fun clickBackUpPrivateKey()
        fun clickWalletAddress()
        fun clickPasteName()
        fun clickPasteId()
        fun clickCopyWalletId()
        fun clickDelete()
        fun clickSelectIndex()
    }
}
