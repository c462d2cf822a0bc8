/*
 * Sets what the ERC menu dialog needs from its view model: a stream of action keys, back handling,
 * and nonce and gas choices.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface TransactionErcMenuDialogContract {
    interface ViewModel : AbstractViewModel {
        val event: SharedFlow<String>

        fun clickBack()
        fun clickChangeNonce()
        fun clickChangeGas()
    }
}
