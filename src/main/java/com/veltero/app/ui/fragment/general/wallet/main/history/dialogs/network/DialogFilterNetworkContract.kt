/*
 * View model of the network filter sheet; it exposes the sheet's argument, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface DialogFilterNetworkContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterNetworkData?>
    }
}
