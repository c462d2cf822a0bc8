package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import dagger.android.AndroidInjector

/**
 * SettingsAutoLockDialog's subcomponent: the injector of one SettingsAutoLockDialog, made by its factory from the app component.
 */
abstract class DialogModule_SettingsAutoLockDialog {
    interface SettingsAutoLockDialogSubcomponent : AndroidInjector<SettingsAutoLockDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
