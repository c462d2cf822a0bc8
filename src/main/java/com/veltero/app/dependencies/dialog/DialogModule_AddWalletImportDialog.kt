package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog
import dagger.android.AndroidInjector

/**
 * AddWalletImportDialog's subcomponent: the injector of one AddWalletImportDialog, made by its factory from the app component.
 */
abstract class DialogModule_AddWalletImportDialog {
    interface AddWalletImportDialogSubcomponent : AndroidInjector<AddWalletImportDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
