package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment
import dagger.android.AndroidInjector

/**
 * TransactionSpeedUpFragment's subcomponent: the injector of one TransactionSpeedUpFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TransactionSpeedUpFragment {
    interface TransactionSpeedUpFragmentSubcomponent : AndroidInjector<TransactionSpeedUpFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
