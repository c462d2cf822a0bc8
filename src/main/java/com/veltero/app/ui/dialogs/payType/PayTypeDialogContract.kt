package com.veltero.app.ui.dialogs.payType

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayTypeDialogContract {
    interface ViewModel : AbstractViewModel {
        /** The pay types offered and the current one; null until the arguments are read. */
        val data: StateFlow<PayTypeDialogExtra?>
    }
}
