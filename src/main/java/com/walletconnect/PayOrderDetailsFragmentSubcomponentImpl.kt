package com.walletconnect

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel

class PayOrderDetailsFragmentSubcomponentImpl(
	@JvmField val appComponent: AppComponent,
	@JvmField val payOrderDetailsFragmentModule: PayOrderDetailsFragmentModule,
	@JvmField val fragment: PayOrderDetailsFragment
) : FragmentModule_PayOrderDetailsFragment.PayOrderDetailsFragmentSubcomponent {
	override fun inject(instance: PayOrderDetailsFragment) {
		instance.injectorMap = appComponent.createFragmentInjectorMap()
		// The view model comes from a provider built on the fragment given at construction, not on
		// instance. It is checked non-null before it is assigned.
		instance.viewModel = (FragmentViewModelProvider(
			fragment,
			appComponent.provideViewModelFactoryProvider.get() as ViewModelFactory
		).get(PayOrderDetailsViewModel::class.java) as PayOrderDetailsContract.ViewModel).also { ProvidesChecks.checkNotNull(it) }
		// Each injection assigns a new adapter.
		instance.adapter = DiffItemAdapter()
	}
}
