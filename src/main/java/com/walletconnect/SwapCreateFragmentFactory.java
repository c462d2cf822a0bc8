/*
 * Dagger Android factory that builds the injector subcomponent for a SwapCreateFragment from the
 * app component and a new SwapStateHolder.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_SwapFragment;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment;

public final class SwapCreateFragmentFactory implements FragmentModule_SwapFragment.SwapCreateFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public SwapCreateFragmentFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SwapCreateFragment swapCreateFragment = (SwapCreateFragment) obj;
        // Throws NullPointerException for a null fragment before any subcomponent or holder is
        // created.
        swapCreateFragment.getClass();
        return new SwapCreateSubcomponent(this.component, new SwapStateHolder(), swapCreateFragment);
    }
}
