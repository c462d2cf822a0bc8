/*
 * Declares what the wallet dialog needs from its view model: a state flow of nullable dialog data.
 */
package com.veltero.app.ui.dialogs.wallet

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<WalletDialogData?>
    }
}
