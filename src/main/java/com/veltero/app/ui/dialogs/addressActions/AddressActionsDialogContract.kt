package com.veltero.app.ui.dialogs.addressActions

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between the address actions sheet and its view model.
 */
interface AddressActionsDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<AddressActionsDialogData?>
        val title: StateFlow<Int?>

        fun clickOpenInBrowser()
        fun clickCopy()
        fun clickBack()
    }
}
