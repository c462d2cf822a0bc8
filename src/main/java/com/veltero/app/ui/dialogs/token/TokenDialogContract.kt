/*
 * Defines what TokenDialog needs from its view model: token state to list and a back action.
 */
package com.veltero.app.ui.dialogs.token

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TokenDialogContract {
    interface ViewModel : AbstractViewModel {
        val tokens: StateFlow<TokenDialogExtra?>
        fun clickBack()
    }
}
