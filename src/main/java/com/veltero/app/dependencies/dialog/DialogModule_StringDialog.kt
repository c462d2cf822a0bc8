package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.string.StringDialog
import dagger.android.AndroidInjector

/**
 * StringDialog's subcomponent: the injector of one StringDialog, made by its factory from the app component.
 */
abstract class DialogModule_StringDialog {
    interface StringDialogSubcomponent : AndroidInjector<StringDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
