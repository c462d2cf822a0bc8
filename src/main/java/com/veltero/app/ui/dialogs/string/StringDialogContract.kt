package com.veltero.app.ui.dialogs.string

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface StringDialogContract {

    interface ViewModel : AbstractViewModel {
        /** The values to pick from, the one picked now and the key the pick is sent under. */
        val data: StateFlow<StringDialogExtra?>
    }
}
