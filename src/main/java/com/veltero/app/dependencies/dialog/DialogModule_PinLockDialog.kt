package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.pinLock.PinLockDialog
import dagger.android.AndroidInjector

/**
 * PinLockDialog's subcomponent: the injector of one PinLockDialog, made by its factory from the app component.
 */
abstract class DialogModule_PinLockDialog {
    interface PinLockDialogSubcomponent : AndroidInjector<PinLockDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
