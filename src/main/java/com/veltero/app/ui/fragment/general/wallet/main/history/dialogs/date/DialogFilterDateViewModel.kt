/*
 * Supplies the date filter dialog with its choices and current selection, taken from the
 * arguments.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class DialogFilterDateViewModel : BaseViewModel(), DialogFilterDateContract.ViewModel {

    /**
     * Nullable until the arguments yield a DialogFilterDateData, and held in viewModelScope.
     */
    override val data: StateFlow<DialogFilterDateData?> = arguments.stateInIo(viewModelScope, DialogFilterDateData::class)

}
