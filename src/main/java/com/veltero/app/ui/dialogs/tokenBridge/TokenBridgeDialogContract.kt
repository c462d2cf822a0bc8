/*
 * This is the view model contract for the bridge dialog: a nullable state flow of route data and a
 * back action.
 */
package com.veltero.app.ui.dialogs.tokenBridge

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TokenBridgeDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<TokenBridgeDialogData?>
        fun clickBack()
    }
}
