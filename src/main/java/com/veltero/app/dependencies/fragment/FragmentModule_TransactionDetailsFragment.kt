package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import dagger.android.AndroidInjector

/**
 * TransactionDetailsFragment's subcomponent: the injector of one TransactionDetailsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TransactionDetailsFragment {
    interface TransactionDetailsFragmentSubcomponent : AndroidInjector<TransactionDetailsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
