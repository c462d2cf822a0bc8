package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import dagger.android.AndroidInjector

/**
 * BridgeDetailsDialog's subcomponent: the injector of one BridgeDetailsDialog, made by its factory from the app component.
 */
abstract class DialogModule_BridgeDetailsDialog {
    interface BridgeDetailsDialogSubcomponent : AndroidInjector<BridgeDetailsDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
