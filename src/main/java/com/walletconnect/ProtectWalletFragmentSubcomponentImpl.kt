/*
 * Injects a ProtectWalletFragment's view model. It comes from a ViewModelProvider scoped to the
 * fragment passed at construction, built with the app component's view model factory. Resolving
 * throws if that factory is not a ViewModelFactory, and checkNotNullFromProvides throws if the
 * view model is null.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ProtectWalletFragment
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel

class ProtectWalletFragmentSubcomponentImpl(
	@JvmField val appComponent: VelteroAppComponent,
	@JvmField val protectWalletFragmentModule: ProtectWalletFragmentModule,
	@JvmField val fragment: ProtectWalletFragment
) : FragmentModule_ProtectWalletFragment.ProtectWalletFragmentSubcomponent {
	override fun inject(instance: ProtectWalletFragment) {
		instance.viewModel = (ViewModelProvider(
			fragment,
			appComponent.viewModelFactoryProvider.get() as ViewModelFactory
		).get(ProtectWalletViewModel::class.java) as ProtectWalletContract.ViewModel).also { Preconditions.checkNotNullFromProvides(it) }
	}
}
