package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment$ChangeBepGasFragmentSubcomponent;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment;

public final class ChangeBepGasSubcomponentFactory implements FragmentModule_ChangeBepGasFragmentFragment$ChangeBepGasFragmentSubcomponent.Factory {
    public final AppComponent2 component;

    public ChangeBepGasSubcomponentFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        // Throws ClassCastException if obj is not a ChangeBepGasFragment.
        ChangeBepGasFragment changeBepGasFragment = (ChangeBepGasFragment) obj;
        // Throws NullPointerException for a null fragment before the subcomponent is built.
        changeBepGasFragment.getClass();
        return new ChangeBepGasFragmentSubcomponentImpl(component, new SubcomponentModule(), changeBepGasFragment);
    }
}
