package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.token.TokenDialog
import dagger.android.AndroidInjector

/**
 * TokenDialog's subcomponent: the injector of one TokenDialog, made by its factory from the app component.
 */
abstract class DialogModule_TokenDialog {
    interface TokenDialogSubcomponent : AndroidInjector<TokenDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
