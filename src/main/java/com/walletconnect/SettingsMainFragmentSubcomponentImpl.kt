/*
 * Injects a SettingsMainFragment with its view model and two adapters. The view model comes from a
 * ViewModelProvider scoped to the fragment passed at construction, using the app component's
 * factory; a wrong factory type or a null result throws.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel

class SettingsMainFragmentSubcomponentImpl(
	@JvmField val appComponent: VelteroAppComponent,
	@JvmField val module: SettingsMainFragmentModule,
	@JvmField val fragment: SettingsMainFragment
) : FragmentModule_SettingsMainFragment.SettingsMainFragmentSubcomponent {
	override fun inject(instance: SettingsMainFragment) {
		instance.viewModel = (ViewModelProvider(fragment,
			appComponent.viewModelFactoryProvider.get() as ViewModelFactory
		).get(SettingsMainViewModel::class.java) as SettingsMainContract.ViewModel).also { Preconditions.checkNotNullFromProvides(it) }

		// adapterNightMode receives a SettingsAdapter and adapterAutoLock a SettingsTheme, both
		// newly created on each call.
		instance.adapterNightMode = SettingsAdapter()
		instance.adapterAutoLock = SettingsTheme()
	}
}
