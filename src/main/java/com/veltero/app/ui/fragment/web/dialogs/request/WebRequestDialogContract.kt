/*
 * Declares what the web request dialog's view model exposes: the request and the address text as
 * state, a one-shot result stream, and confirm and close actions.
 */
package com.veltero.app.ui.fragment.web.dialogs.request

import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebRequestDialogContract {
    interface ViewModel : AbstractViewModel {

        val data: StateFlow<WebAppRequest>
        val message: StateFlow<String>

        val requestEvent: SharedFlow<WebAppRequestResult>

        fun clickConfirm()

        fun clickClose()
    }
}
