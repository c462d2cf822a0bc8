/*
 * View model of the operation filter sheet; it exposes the sheet's argument, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface DialogFilterOperationContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterOperationData?>
    }
}
