package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.token.add.TokenAddFragment
import dagger.android.AndroidInjector

/**
 * TokenAddFragment's subcomponent: the injector of one TokenAddFragment, made by its factory from the app component.
 */
abstract class FragmentModule_TokenAddFragment {
    interface TokenAddFragmentSubcomponent : AndroidInjector<TokenAddFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
