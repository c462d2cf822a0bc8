package com.veltero.app.dependencies.dialog

import dagger.android.AndroidInjector

/**
 * WebRequestDialog's subcomponent: the injector of one WebRequestDialog, made by its factory from the app component.
 */
abstract class DialogModule_WebRequestDialog {
    interface WebRequestDialogSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
