package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import dagger.android.AndroidInjector

/**
 * TokenPayDialog's subcomponent: the injector of one TokenPayDialog, made by its factory from the app component.
 */
abstract class DialogModule_TokenPayDialog {
    interface TokenPayDialogSubcomponent : AndroidInjector<TokenPayDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
