/*
 * Contract between FindPrivateKeyDialog and its view model: a data state that can be null, the
 * confirm stream the dialog passes on as its result, and two click handlers.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface FindPrivateKeyDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<FindPrivateKeyDialogData?>
        val confirmEvent: SharedFlow<FindPrivateKeyDialogData>
        fun clickBack()
        fun clickConfirm()
    }

}
