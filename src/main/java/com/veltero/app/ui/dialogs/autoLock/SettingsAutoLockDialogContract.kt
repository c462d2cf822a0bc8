/*
 * The auto-lock dialog's view model offers the chosen AutoLock, null until known, plus a back
 * action.
 */
package com.veltero.app.ui.dialogs.autoLock

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SettingsAutoLockDialogContract {

    interface ViewModel: AbstractViewModel {
        val data: StateFlow<AutoLock?>
        fun clickBack()
    }
}
