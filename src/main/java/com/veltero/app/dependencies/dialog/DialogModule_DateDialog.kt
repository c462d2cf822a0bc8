package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.date.DateDialog
import dagger.android.AndroidInjector

/**
 * DateDialog's subcomponent: the injector of one DateDialog, made by its factory from the app component.
 */
abstract class DialogModule_DateDialog {
    interface DateDialogSubcomponent : AndroidInjector<DateDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
