package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog
import dagger.android.AndroidInjector

/**
 * NetworkBridgeDialog's subcomponent: the injector of one NetworkBridgeDialog, made by its factory from the app component.
 */
abstract class DialogModule_NetworkBridgeDialog {
    interface NetworkBridgeDialogSubcomponent : AndroidInjector<NetworkBridgeDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
