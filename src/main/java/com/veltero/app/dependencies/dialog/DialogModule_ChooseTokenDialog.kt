package com.veltero.app.dependencies.dialog

import dagger.android.AndroidInjector

/**
 * ChooseTokenDialog's subcomponent: the injector of one ChooseTokenDialog, made by its factory from the app component.
 */
abstract class DialogModule_ChooseTokenDialog {
    interface ChooseTokenDialogSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
