package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import dagger.android.AndroidInjector

/**
 * DialogFilterOperationFragment's subcomponent: the injector of one DialogFilterOperationFragment, made by its factory from the app component.
 */
abstract class DialogModule_DialogFilterOperation {
    interface DialogFilterOperationSubcomponent : AndroidInjector<DialogFilterOperationFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
