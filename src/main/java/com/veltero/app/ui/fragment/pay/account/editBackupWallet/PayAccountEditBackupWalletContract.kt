/*
 * Defines what the edit backup wallet view model exposes: a writable backup wallet flow, a flag
 * enabling Next, and the Next and Back clicks.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditBackupWalletContract {

    interface ViewModel : AbstractViewModel {

        val backupWallet: MutableStateFlow<String?>

        val nextEnabled: StateFlow<Boolean>

        fun clickNext()

        fun clickBack()

    }

}
