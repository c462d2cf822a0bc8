/*
 * This is the view model contract for the pay-token dialog: a nullable state flow of tokens with a
 * selection, and a back action.
 */
package com.veltero.app.ui.dialogs.tokenPay

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface TokenPayDialogContract {
    interface ViewModel : AbstractViewModel {
        val tokens: StateFlow<TokenPayDialogData?>
        fun clickBack()
    }
}
