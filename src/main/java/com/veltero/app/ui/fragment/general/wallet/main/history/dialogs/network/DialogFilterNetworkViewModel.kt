/*
 * Gives the network filter dialog its choices and current selection from the arguments.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class DialogFilterNetworkViewModel : BaseViewModel(), DialogFilterNetworkContract.ViewModel {

    /**
     * Stays null until the arguments yield a DialogFilterNetworkData; held in viewModelScope.
     */
    override val data: StateFlow<DialogFilterNetworkData?> = arguments.stateInIo(viewModelScope, DialogFilterNetworkData::class)

}
