package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.network.NetworkDialog
import dagger.android.AndroidInjector

/**
 * NetworkDialog's subcomponent: the injector of one NetworkDialog, made by its factory from the app component.
 */
abstract class DialogModule_NetworkDialog {
    interface NetworkDialogSubcomponent : AndroidInjector<NetworkDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
