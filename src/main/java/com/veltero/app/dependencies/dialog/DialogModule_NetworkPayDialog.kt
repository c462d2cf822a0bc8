package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import dagger.android.AndroidInjector

/**
 * NetworkPayDialog's subcomponent: the injector of one NetworkPayDialog, made by its factory from the app component.
 */
abstract class DialogModule_NetworkPayDialog {
    interface NetworkPayDialogSubcomponent : AndroidInjector<NetworkPayDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
