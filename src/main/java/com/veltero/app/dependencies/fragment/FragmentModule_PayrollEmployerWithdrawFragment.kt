package com.veltero.app.dependencies.fragment

import dagger.android.AndroidInjector

/**
 * PayrollEmployerWithdrawFragment's subcomponent: the injector of one PayrollEmployerWithdrawFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerWithdrawFragment {
    interface PayrollEmployerWithdrawFragmentSubcomponent : AndroidInjector<Any> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
