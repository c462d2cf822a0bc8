package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import dagger.android.AndroidInjector

/**
 * WebRequestDialog's subcomponent: the injector of one WebRequestDialog, made by its factory from the app component.
 */
abstract class DialogModule_WebRequestDialog {
    interface WebRequestDialogSubcomponent : AndroidInjector<WebRequestDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
