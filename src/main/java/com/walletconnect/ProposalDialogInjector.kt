/*
 * Gives a ProposalDialog its view model. The view model is taken from the app-wide factory and
 * scoped to the dialog passed at construction, not to the injected instance.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_ProposalDialog.ProposalDialogSubcomponent
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel

class ProposalDialogInjector(val appComponent: VelteroAppComponent, val module: ProposalDialogModule, val dialog: ProposalDialog): ProposalDialogSubcomponent
{
    override fun inject(instance: ProposalDialog)
    {
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        val viewModel = (ViewModelProvider(dialog, fragmentactivity).get(ProposalDialogViewModel::class.java) as ProposalDialogContract.ViewModel)
        // Throws on a null result, so the dialog's viewModel is set only to a real instance.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
