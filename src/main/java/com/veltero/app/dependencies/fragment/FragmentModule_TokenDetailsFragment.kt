package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment
import dagger.android.AndroidInjector

/**
 * TokenDetailsFragment's subcomponent: the injector of one TokenDetailsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TokenDetailsFragment {
    interface TokenDetailsFragmentSubcomponent : AndroidInjector<TokenDetailsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
