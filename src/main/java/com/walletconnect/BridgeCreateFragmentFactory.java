/*
 * Dagger factory that builds the injector for a BridgeCreateFragment from the app component, a new
 * FragmentModule and the fragment itself.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_BridgeCreateFragment;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment;

public final class BridgeCreateFragmentFactory implements FragmentModule_BridgeCreateFragment.BridgeCreateFragmentSubcomponent.Factory {

    public final VelteroAppComponent component;

    public BridgeCreateFragmentFactory(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        BridgeCreateFragment fragment = (BridgeCreateFragment) o;
        // getClass() serves as a null check, so a null argument throws NullPointerException before
        // any module or injector is built.
        fragment.getClass();
        var stateModule = new FragmentModule();
        return new BridgeCreateFragmentInjector(component, stateModule, fragment);
    }
}
