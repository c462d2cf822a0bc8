package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import dagger.android.AndroidInjector

/**
 * AddressActionsDialog's subcomponent: the injector of one AddressActionsDialog, made by its factory from the app component.
 */
abstract class DialogModule_AddressActionsDialog {
    interface AddressActionsDialogSubcomponent : AndroidInjector<AddressActionsDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
