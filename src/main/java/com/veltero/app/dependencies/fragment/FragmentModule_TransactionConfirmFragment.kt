package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import dagger.android.AndroidInjector

/**
 * TransactionConfirmFragment's subcomponent: the injector of one TransactionConfirmFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TransactionConfirmFragment {
    interface TransactionConfirmFragmentSubcomponent : AndroidInjector<TransactionConfirmFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
