/*
 * Wires the recovery phrase fragment: it takes the view model factory from the app component,
 * obtains RecoveryPhraseViewModel through a provider tied to the stored fragment, casts it to the
 * contract interface, and assigns it along with a new RecoveryPhraseHolder as the adapter.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_RecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel

class RecoveryPhraseFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: RecoveryPhraseFragmentModule,
    val fragment: RecoveryPhraseFragment
) : FragmentModule_RecoveryPhraseFragment.RecoveryPhraseFragmentSubcomponent {

    override fun inject(instance: RecoveryPhraseFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(RecoveryPhraseViewModel::class.java) as RecoveryPhraseContract.ViewModel
        // Rejects a null result before any of the fragment's fields are touched.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = RecoveryPhraseHolder()
    }
}
