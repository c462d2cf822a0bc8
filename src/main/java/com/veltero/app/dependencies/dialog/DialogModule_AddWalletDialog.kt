package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog
import dagger.android.AndroidInjector

/**
 * AddWalletDialog's subcomponent: the injector of one AddWalletDialog, made by its factory from the app component.
 */
abstract class DialogModule_AddWalletDialog {
    interface AddWalletDialogSubcomponent : AndroidInjector<AddWalletDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
