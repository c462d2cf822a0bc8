package com.veltero.app.dependencies.dialog

import dagger.android.AndroidInjector

/**
 * WebTransactionConfirmDialog's subcomponent: the injector of one WebTransactionConfirmDialog, made by its factory from the app component.
 */
abstract class DialogModule_WebTransactionConfirmDialog {
    interface WebTransactionConfirmDialogSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
