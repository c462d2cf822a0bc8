package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.locale.LocaleDialog
import dagger.android.AndroidInjector

/**
 * LocaleDialog's subcomponent: the injector of one LocaleDialog, made by its factory from the app component.
 */
abstract class DialogModule_LocaleDialog {
    interface LocaleDialogSubcomponent : AndroidInjector<LocaleDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
