package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import dagger.android.AndroidInjector

/**
 * WebSignMessageDialog's subcomponent: the injector of one WebSignMessageDialog, made by its factory from the app component.
 */
abstract class DialogModule_WebSignMessageDialog {
    interface WebSignMessageDialogSubcomponent : AndroidInjector<WebSignMessageDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
