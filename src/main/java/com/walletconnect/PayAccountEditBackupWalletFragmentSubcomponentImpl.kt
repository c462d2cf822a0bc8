/*
 * Injects the edit-backup-wallet fragment with its view model, built by the app component's shared
 * view model factory.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditBackupWalletFragment.PayAccountEditBackupWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel

class PayAccountEditBackupWalletFragmentSubcomponentImpl(
    private val parentComponent: VelteroAppComponent,
    private val presenterModule: PayAccountEditBackupWalletModule,
    private val walletFragment: PayAccountEditBackupWalletFragment,
) : PayAccountEditBackupWalletFragmentSubcomponent {
    override fun inject(instance: Any) {
        // The cast throws a ClassCastException if inject receives any other type.
        val frag = instance as PayAccountEditBackupWalletFragment
        val factory = parentComponent.viewModelFactoryProvider.get() as ViewModelFactory
        // The provider is scoped to the fragment given at construction, not to the injected
        // instance, and returns that fragment's existing view model if one was created before.
        val model = ViewModelProvider(walletFragment, factory)
            .get(PayAccountEditBackupWalletViewModel::class.java) as PayAccountEditBackupWalletContract.ViewModel
        // Throws if the factory produced null.
        Preconditions.checkNotNullFromProvides(model)
        frag.viewModel = model
    }
}
