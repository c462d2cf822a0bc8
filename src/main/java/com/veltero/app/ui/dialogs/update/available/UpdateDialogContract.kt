/*
 * View model of the update offer dialog: its UpdateDialogExtra, an event for updating, and the
 * close and update clicks.
 */
package com.veltero.app.ui.dialogs.update.available

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface UpdateDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<UpdateDialogExtra?>
        val updateEvent: SharedFlow<Unit>
        fun clickClose()
        fun clickUpdate()
    }
}
