package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import dagger.android.AndroidInjector

/**
 * UpdateDialog's subcomponent: the injector of one UpdateDialog, made by its factory from the app component.
 */
abstract class DialogModule_UpdateDialog {
    interface UpdateDialogSubcomponent : AndroidInjector<UpdateDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
