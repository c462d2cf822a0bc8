package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SecretRecoveryPhraseFragment.SecretRecoveryPhraseFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel
import dagger.internal.Preconditions

/**
 * Injects a SecretRecoveryPhraseFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SecretRecoveryPhraseSubcomponent(
    val appComponent: VelteroAppComponent,
    val module: SavedStateStore,
    val screen: SecretRecoveryPhraseFragment,
) : SecretRecoveryPhraseFragmentSubcomponent {
    override fun inject(instance: SecretRecoveryPhraseFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SecretRecoveryPhraseViewModel::class.java) as SecretRecoveryPhraseContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = RecoveryPhraseHolder()
    }
}
