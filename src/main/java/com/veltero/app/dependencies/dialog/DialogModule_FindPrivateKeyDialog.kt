package com.veltero.app.dependencies.dialog

import dagger.android.AndroidInjector

/**
 * FindPrivateKeyDialog's subcomponent: the injector of one FindPrivateKeyDialog, made by its factory from the app component.
 */
abstract class DialogModule_FindPrivateKeyDialog {
    interface FindPrivateKeyDialogSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
