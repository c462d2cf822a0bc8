/*
 * Declares what the sign-message dialog's view model exposes: nullable title and message text as
 * state, a one-shot result stream, and confirm and close actions.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebSignMessageContract {
    interface ViewModel : AbstractViewModel {

        val title: StateFlow<StringResource?>
        val message: StateFlow<StringResource?>

        val signMessage: SharedFlow<WebSignMessageResult>

        fun clickConfirm()

        fun clickClose()
    }
}
