package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment
import dagger.android.AndroidInjector

/**
 * BiometryAuthFragment's subcomponent: the injector of one BiometryAuthFragment, made by its factory from the app component.
 */
abstract class FragmentModule_BiometryAuthFragment {
    interface BiometryAuthFragmentSubcomponent : AndroidInjector<BiometryAuthFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
