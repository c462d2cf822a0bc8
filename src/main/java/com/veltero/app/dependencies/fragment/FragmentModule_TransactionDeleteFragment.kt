package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment
import dagger.android.AndroidInjector

/**
 * TransactionDeleteFragment's subcomponent: the injector of one TransactionDeleteFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TransactionDeleteFragment {
    interface TransactionDeleteFragmentSubcomponent : AndroidInjector<TransactionDeleteFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
