package com.veltero.app.ui.dialogs.networkBridge

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface NetworkBridgeDialogContract {

    /**
     * State is a StateFlow, so it always holds a current value.
     */
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<NetworkBridgeDialogData>

        /**
         * Takes no argument; the result is a side effect only.
         */
        fun clickBack()
    }
}
