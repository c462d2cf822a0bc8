package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNameFragment;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountEditNameFragmentSubcomponentFactory implements FragmentModule_PayAccountEditNameFragment.PayAccountEditNameFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountEditNameFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayAccountEditNameFragmentSubcomponentImpl(appComponent, (PayAccountEditNameFragment) Objects.requireNonNull(screen));
    }
}
