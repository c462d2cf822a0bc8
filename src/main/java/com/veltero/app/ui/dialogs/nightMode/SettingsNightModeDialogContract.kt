/*
 * Ties the night-mode dialog to its view model, which holds the current item as nullable state and
 * a back action.
 */
package com.veltero.app.ui.dialogs.nightMode

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SettingsNightModeDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<SettingsNightModeItem?>

        fun clickBack()
    }
}
