/*
 * Injects the edit-wallet fragment with its view model, obtained through the app component's view
 * model factory and scoped to the fragment given at construction rather than to the instance
 * passed to inject.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_EditWalletFragment.EditWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel

class EditWalletFragmentSubcomponentImpl(
    private val parentComponent: VelteroAppComponent,
    private val viewModelModule: EditWalletPresenter,
    private val editWalletFragment: EditWalletFragment,
) : EditWalletFragmentSubcomponent {
    override fun inject(instance: Any) {
        val frag = instance as EditWalletFragment
        val factory = parentComponent.viewModelFactoryProvider.get() as ViewModelFactory
        // ViewModelProvider returns the view model already stored for this fragment if one exists,
        // so repeated injections share one instance.
        val model = ViewModelProvider(editWalletFragment, factory)
            .get(EditWalletViewModel::class.java) as EditWalletContract.ViewModel
        Preconditions.checkNotNullFromProvides(model)
        frag.viewModel = model
    }
}
