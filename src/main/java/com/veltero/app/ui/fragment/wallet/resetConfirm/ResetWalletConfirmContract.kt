/*
 * The reset confirmation screen writes what the user types into inputValue and reads
 * confirmEnabled back; its three clicks go to the view model.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ResetWalletConfirmContract {

    interface ViewModel : AbstractViewModel {
        val inputValue: MutableStateFlow<String>
        val confirmEnabled: StateFlow<Boolean>
        fun clickBack()
        fun clickCancel()
        fun clickConfirm()
    }
}
