package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel

/**
 * Fills the fragment's injected fields.
 */
class BiometryAuthFragmentInjector(private val appComponent: VelteroAppComponent,
                                   private val parentComponent: BiometryAuthModule,
                                   private val fragment: BiometryAuthFragment
) : FragmentModule_BiometryAuthFragment.BiometryAuthFragmentSubcomponent {

    override fun inject(arg: BiometryAuthFragment) {
        // Set before the view model so the fragment's child injectors are available.
        // The view model is scoped to the fragment given at construction, not to arg.
        val viewModel = ViewModelProvider(fragment, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(BiometryAuthViewModel::class.java) as BiometryAuthContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        arg.viewModel = viewModel
    }
}
