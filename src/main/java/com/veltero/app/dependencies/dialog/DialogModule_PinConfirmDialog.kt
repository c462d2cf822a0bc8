package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import dagger.android.AndroidInjector

/**
 * PinConfirmDialog's subcomponent: the injector of one PinConfirmDialog, made by its factory from the app component.
 */
abstract class DialogModule_PinConfirmDialog {
    interface PinConfirmDialogSubcomponent : AndroidInjector<PinConfirmDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
