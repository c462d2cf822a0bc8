package com.veltero.app.dependencies.dialog

import dagger.android.AndroidInjector

/**
 * UpdateDialog's subcomponent: the injector of one UpdateDialog, made by its factory from the app component.
 */
abstract class DialogModule_UpdateDialog {
    interface UpdateDialogSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
