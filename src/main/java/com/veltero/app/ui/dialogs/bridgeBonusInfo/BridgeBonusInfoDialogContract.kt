package com.veltero.app.ui.dialogs.bridgeBonusInfo

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between the bridge bonus info sheet and its view model.
 */
interface BridgeBonusInfoDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<BridgeBonusInfoData?>
        fun clickBack()
    }
}
