/*
 * Injects a VerificationFragment: it gets a VerificationViewModel through a ViewModelProvider
 * scoped to the fragment held at construction, using the app component's view-model factory. It
 * then sets that view model and three new adapters on the fragment passed to inject.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions
import com.veltero.app.dependencies.fragment.FragmentModule_VerificationFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment

class VerificationFragmentSubcomponentImpl(
    val component: VelteroAppComponent,
    val module: VerificationModule,
    val fragment: VerificationFragment
) : FragmentModule_VerificationFragment.VerificationFragmentSubcomponent {

    /**
     * Casts the argument to VerificationFragment, so any other type throws ClassCastException.
     */
    override fun inject(fragment: Any?) = inject(fragment as VerificationFragment)

    private fun inject(fragment: VerificationFragment) {
        val viewModel = ViewModelProvider(
            this.fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(VerificationViewModel::class.java)
        // Fails if the provider returned null, before any field is assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        fragment.viewModel = viewModel
        fragment.adapter = NewWalletWordsAdapter()
        fragment.adapterNumbers = NewWalletNumbersAdapter()
        fragment.adapterSteps = NewWalletWordsStepsAdapter()
    }

}
