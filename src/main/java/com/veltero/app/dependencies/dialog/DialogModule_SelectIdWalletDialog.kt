package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog
import dagger.android.AndroidInjector

/**
 * SelectIndexWalletDialog's subcomponent: the injector of one SelectIndexWalletDialog, made by its factory from the app component.
 */
abstract class DialogModule_SelectIdWalletDialog {
    interface SelectIndexWalletDialogSubcomponent : AndroidInjector<SelectIndexWalletDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
