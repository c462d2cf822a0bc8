/*
 * Keeps the dialog arguments as a FindPrivateKeyDialogData StateFlow that can be null. On confirm,
 * it emits the current value again on a shared flow, which FindPrivateKeyDialog sends back as its
 * result.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import com.walletconnect.UserFacingException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FindPrivateKeyDialogViewModel : BaseViewModel(), FindPrivateKeyDialogContract.ViewModel {

    // Data Variables
    private val dataState = arguments.stateInIo(viewModelScope, FindPrivateKeyDialogData::class)
    override val data: StateFlow<FindPrivateKeyDialogData?> = dataState
    /**
     * This flow has no replay, so a confirm emitted while nothing is collecting is lost.
     */
    private val confirmEvents = MutableSharedFlow<FindPrivateKeyDialogData>()
    override val confirmEvent: SharedFlow<FindPrivateKeyDialogData> = confirmEvents

    // Click Functions
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickConfirm() {
        // If data is still null, the user sees the error_data message and nothing is emitted, so
        // the dialog sends no result.
        dataState.value?.let {
            confirmEvents.emitIn(viewModelScope, it)
        } ?: showError(UserFacingException(R.string.error_data))
    }

}
