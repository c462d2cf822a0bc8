package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog
import dagger.android.AndroidInjector

/**
 * DeleteAccountDialog's subcomponent: the injector of one DeleteAccountDialog, made by its factory from the app component.
 */
abstract class DialogModule_DeleteAccountDialog {
    interface DeleteAccountDialogSubcomponent : AndroidInjector<DeleteAccountDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
