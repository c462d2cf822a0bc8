/*
 * View model of the token filter sheet; it exposes the sheet's argument, which may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface DialogFilterTokenContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<DialogFilterTokenData?>
    }
}
