/*
 * Injects a PayOrderDetailsFragment. It takes a view model from a ViewModelProvider scoped to the
 * fragment given at construction, using the app component's factory, and a fresh DiffItemAdapter.
 * The factory cast throws on another type, and checkNotNullFromProvides rejects a null view model.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel

class PayOrderDetailsFragmentSubcomponentImpl(
	@JvmField val appComponent: VelteroAppComponent,
	@JvmField val payOrderDetailsFragmentModule: PayOrderDetailsFragmentModule,
	@JvmField val fragment: PayOrderDetailsFragment
) : FragmentModule_PayOrderDetailsFragment.PayOrderDetailsFragmentSubcomponent {
	override fun inject(instance: PayOrderDetailsFragment) {
		instance.viewModel = (ViewModelProvider(
			fragment,
			appComponent.viewModelFactoryProvider.get() as ViewModelFactory
		).get(PayOrderDetailsViewModel::class.java) as PayOrderDetailsContract.ViewModel).also { Preconditions.checkNotNullFromProvides(it) }
		// Each inject call creates a new adapter rather than reusing one.
		instance.adapter = DiffItemAdapter()
	}
}
