package com.veltero.app.ui.dialogs.bridgeDetails

import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between the bridge order details sheet and its view model: one row per target, and
 * the total to pay.
 */
interface BridgeDetailsDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<BridgeDetailsData?>
        val details: StateFlow<List<BridgeDetailsItem>?>
        val total: StateFlow<String?>
        val totalUsd: StateFlow<String?>

        fun clickBack()
    }
}
