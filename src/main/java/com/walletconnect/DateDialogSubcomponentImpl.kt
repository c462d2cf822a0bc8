/*
 * Dagger subcomponent that supplies a DateDialog with its view model.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_DateDialog.DateDialogSubcomponent
import com.veltero.app.ui.dialogs.date.DateDialog
import com.veltero.app.ui.dialogs.date.DateDialogViewModel

class DateDialogSubcomponentImpl(
    private val component: VelteroAppComponent,
    private val module: DialogModule,
    private val dialog: DateDialog
) : DateDialogSubcomponent {

    override fun inject(instance: DateDialog) {
        // The view model is scoped to the dialog given at construction, not to the instance
        // argument, and is built by the app component's factory; checkNotNullFromProvides rejects
        // a null result.
        instance.viewModel = ViewModelProvider(
            dialog, component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(DateDialogViewModel::class.java).also { Preconditions.checkNotNullFromProvides(it) }
    }
}
