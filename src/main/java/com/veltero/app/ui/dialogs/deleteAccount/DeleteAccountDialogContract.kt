/*
 * View model actions of the delete account sheet: close it, or delete.
 */
package com.veltero.app.ui.dialogs.deleteAccount

import com.veltero.app.ui.model.AbstractViewModel

interface DeleteAccountDialogContract {

    interface ViewModel : AbstractViewModel {
        fun clickClose()
        fun clickDelete()
    }
}
