package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import dagger.android.AndroidInjector

/**
 * WalletTypeDialog's subcomponent: the injector of one WalletTypeDialog, made by its factory from the app component.
 */
abstract class DialogModule_WalletTypeDialog {
    interface WalletTypeDialogSubcomponent : AndroidInjector<WalletTypeDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
