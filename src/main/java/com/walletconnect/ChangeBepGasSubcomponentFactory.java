/*
 * Dagger factory for the ChangeBepGasFragment injector: create casts the object to that fragment
 * and returns a subcomponent built from the app component, a new ChangeBepGasModule and the
 * fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment;

public final class ChangeBepGasSubcomponentFactory implements FragmentModule_ChangeBepGasFragmentFragment.ChangeBepGasFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public ChangeBepGasSubcomponentFactory(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ChangeBepGasFragment changeBepGasFragment = (ChangeBepGasFragment) obj;
        // getClass throws NullPointerException on a null fragment, so null input fails here before
        // any subcomponent exists.
        changeBepGasFragment.getClass();
        return new ChangeBepGasFragmentSubcomponentImpl(component, new ChangeBepGasModule(), changeBepGasFragment);
    }
}
