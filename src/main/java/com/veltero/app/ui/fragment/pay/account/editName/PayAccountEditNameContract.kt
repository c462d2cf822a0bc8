/*
 * View model of the screen that edits the pay account's company name: the editable name, whether
 * next is enabled, and the next and back clicks.
 */
package com.veltero.app.ui.fragment.pay.account.editName

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditNameContract {

    interface ViewModel : AbstractViewModel {

        /** Editable input, seeded from the saved company name. */
        val companyName: MutableStateFlow<String>

        val nextEnabled: StateFlow<Boolean>

        fun clickNext()

        fun clickBack()
    }
}
