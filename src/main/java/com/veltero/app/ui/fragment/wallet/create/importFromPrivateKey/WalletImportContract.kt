package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the private-key import screen: the fragment observes these flows and forwards user
 * actions to the methods below.
 */
interface WalletImportContract {
    interface ViewModel : AbstractViewModel {
        val pasteEvent: SharedFlow<Unit>
        val privateKeyCreateEvent: SharedFlow<Unit>
        val walletType: StateFlow<ProtocolType>
        /**
         * Exposed as mutable, so a holder of the view model can set the key directly as well as
         * through changeKey.
         */
        val privateKey: MutableStateFlow<String>
        val nextEnabled: StateFlow<Boolean>

        fun setWalletType(type: ProtocolType)

        fun changeKey(key: String)

        fun clickBack()

        fun clickAddressCreate()

        fun clickSave()

        fun clickChangeType()
    }
}
