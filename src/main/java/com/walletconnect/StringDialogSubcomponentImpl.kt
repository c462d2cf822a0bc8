package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_StringDialog.StringDialogSubcomponent
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.string.StringDialogContract
import com.veltero.app.ui.dialogs.string.StringDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a StringDialog: its view model (scoped to the screen given at construction) and a new list adapter.
 */
class StringDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: StringDialogModule,
    val screen: StringDialog,
) : StringDialogSubcomponent {
    override fun inject(instance: StringDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(StringDialogViewModel::class.java) as StringDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = StringAdapter()
    }
}
