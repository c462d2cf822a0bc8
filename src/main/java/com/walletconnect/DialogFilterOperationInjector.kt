/*
 * A Dagger subcomponent that supplies a DialogFilterOperationFragment's dependencies. It obtains
 * the view model from a ViewModelProvider built on the dialog passed at construction and the app
 * component's view model factory. It checks that the view model is non-null, then assigns it and a
 * new FilterOperationItemAdapter to the fragment passed to inject.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterOperation
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel

class DialogFilterOperationInjector(private val appComponent: VelteroAppComponent,
                                    private val parentComponent: DialogFilterOperationModule,
                                    private val dialog: DialogFilterOperationFragment
) : DialogModule_DialogFilterOperation.DialogFilterOperationSubcomponent {

    override fun inject(arg: DialogFilterOperationFragment) {
        // The provider is keyed to the constructor's dialog, not to arg, so when the two differ
        // the view model lives as long as the constructor's dialog.
        val viewModel = ViewModelProvider(dialog,
                                                appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(DialogFilterOperationViewModel::class.java) as DialogFilterOperationContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        arg.viewModel = viewModel
        // Each inject call creates a new adapter, so injecting twice replaces the earlier one.
        arg.adapter = FilterOperationItemAdapter()
    }
}
