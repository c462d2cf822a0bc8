/*
 * This is the view model contract for the choose-token dialog: just a nullable state flow of the
 * token extra.
 */
package com.veltero.app.ui.dialogs.tokenFilter

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface ChooseTokenDialogContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ChooseTokenDialogExtra?>
    }
}
