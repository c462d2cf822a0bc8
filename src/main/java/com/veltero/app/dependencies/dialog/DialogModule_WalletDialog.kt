package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.wallet.WalletDialog
import dagger.android.AndroidInjector

/**
 * WalletDialog's subcomponent: the injector of one WalletDialog, made by its factory from the app component.
 */
abstract class DialogModule_WalletDialog {
    interface WalletDialogSubcomponent : AndroidInjector<WalletDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
