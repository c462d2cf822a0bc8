/*
 * Sets a wallet-import fragment's view model, which comes from a ViewModelProvider using the app
 * component's view model factory.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_WalletImportFragment.WalletImportFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel

class WalletImportFragmentInjector(
    private val appComponent: VelteroAppComponent,
    private val module: WalletImportModule,
    private val fragment: WalletImportFragment
) : WalletImportFragmentSubcomponent {
    override fun inject(mainFragment: WalletImportFragment) {
        // The provider is scoped to the constructor's fragment, not to mainFragment. Either cast
        // throws ClassCastException if the factory or the view model has another type.
        mainFragment.viewModel = ViewModelProvider(
            fragment,
            appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(WalletImportViewModel::class.java) as WalletImportContract.ViewModel
    }
}
