/*
 * Declares the wallet type dialog's view model: a state flow of nullable extra data, a shared flow
 * of nullable results, and clickCreate, which takes the chosen protocol type.
 */
package com.veltero.app.ui.dialogs.walletType

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletTypeDialogContract {
    interface ViewModel : AbstractViewModel {
        val resultEvent: SharedFlow<WalletTypeDialogResult?>
        val data: StateFlow<WalletTypeDialogExtra?>

          fun clickCreate(type: ProtocolType)
    }
}
