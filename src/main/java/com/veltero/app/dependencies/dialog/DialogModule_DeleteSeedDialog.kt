package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialog
import dagger.android.AndroidInjector

/**
 * DeleteSeedDialog's subcomponent: the injector of one DeleteSeedDialog, made by its factory from the app component.
 */
abstract class DialogModule_DeleteSeedDialog {
    interface DeleteSeedDialogSubcomponent : AndroidInjector<DeleteSeedDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
