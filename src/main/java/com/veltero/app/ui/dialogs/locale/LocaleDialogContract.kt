/*
 * Contract for the locale dialog's view model: the selected locale, which can be null, and a back
 * action.
 */
package com.veltero.app.ui.dialogs.locale

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.Locales
import kotlinx.coroutines.flow.StateFlow

interface LocaleDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<Locales?>
        fun clickBack()
    }

}
