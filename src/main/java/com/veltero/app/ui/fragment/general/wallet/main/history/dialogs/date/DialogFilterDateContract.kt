/*
 * View model of the date filter sheet; it exposes the sheet's argument, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface DialogFilterDateContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterDateData?>
    }
}
