/*
 * A Dagger subcomponent that supplies a NetworkPayDialog's dependencies. The view model comes from
 * a ViewModelProvider tied to the dialog given at construction and the app-wide factory, and is
 * checked for null. It is then assigned, with a new NetworkPayItemAdapter, to the dialog passed to
 * inject.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_NetworkPayDialog
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogContract
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogViewModel

class NetworkPayDialogInjector(private val appComponent: VelteroAppComponent,
                               private val parentComponent: NetworkPayDialogModule,
                               private val dialog: NetworkPayDialog
) : DialogModule_NetworkPayDialog.NetworkPayDialogSubcomponent {

    override fun inject(arg: NetworkPayDialog) {
        val viewModel = ViewModelProvider(dialog, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(NetworkPayDialogViewModel::class.java) as NetworkPayDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        arg.viewModel = viewModel
        arg.adapter = NetworkPayItemAdapter()
    }
}
