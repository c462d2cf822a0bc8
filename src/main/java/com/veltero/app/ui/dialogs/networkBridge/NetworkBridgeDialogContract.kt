package com.veltero.app.ui.dialogs.networkBridge

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkBridgeDialogContract {

    /**
     * data is null until the arguments are read.
     */
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<NetworkBridgeDialogData?>

        /**
         * Takes no argument; the result is a side effect only.
         */
        fun clickBack()
    }
}
