package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog
import dagger.android.AndroidInjector

/**
 * TokenBridgeDialog's subcomponent: the injector of one TokenBridgeDialog, made by its factory from the app component.
 */
abstract class DialogModule_TokenBridgeDialog {
    interface TokenBridgeDialogSubcomponent : AndroidInjector<TokenBridgeDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
