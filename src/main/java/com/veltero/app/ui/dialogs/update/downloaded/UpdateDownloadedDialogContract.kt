/*
 * View model of the downloaded-update sheet: back and update clicks, plus a success event.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface UpdateDownloadedDialogContract {

    interface ViewModel : AbstractViewModel {
        val successEvent: SharedFlow<Unit>
        fun clickBack()
        fun clickUpdate()
    }
}
