package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenSheet
import dagger.android.AndroidInjector

/**
 * DialogFilterTokenSheet's subcomponent: the injector of one DialogFilterTokenSheet, made by its factory from the app component.
 */
abstract class DialogModule_DialogFilterTokenSheet {
    interface DialogFilterTokenSheetSubcomponent : AndroidInjector<DialogFilterTokenSheet> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
