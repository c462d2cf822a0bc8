/*
 * Declares what the notification-editing screen exposes: editable telegram and email text, a
 * notify toggle, a flag for whether the next button is enabled, and the three click actions it
 * handles.
 */
package com.veltero.app.ui.fragment.pay.account.editNotify

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditNotifyContract {
    interface ViewModel : AbstractViewModel {
        val telegram: MutableStateFlow<String>
        val email: MutableStateFlow<String>
        val enabledNotify: StateFlow<Boolean>

        val nextEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickNext()
        fun clickNotifyGroup()
    }
}
