/*
 * A Dagger-Android factory that makes the slippage fragment's injector subcomponent from the
 * stored app component, a new module and the fragment passed to create.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.fragment.FragmentModule_SlippageFragment;
import com.veltero.app.ui.fragment.slippage.SlippageFragment;

public final class SlippageFragmentSubcomponentFactory implements FragmentModule_SlippageFragment.SlippageFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public SlippageFragmentSubcomponentFactory(VelteroAppComponent component) {

        this.component = component;
    }


    @Override
    public final AndroidInjector create(Object fragment) {
        // Rejects null before the cast. An object of another class throws ClassCastException.
        Objects.requireNonNull(fragment);

        SlippageFragment instance = (SlippageFragment) fragment;
        SlippageFragmentModule slippageFragmentModule = new SlippageFragmentModule();
        return new SlippageFragmentSubcomponent(component, slippageFragmentModule, instance);
    }
}
