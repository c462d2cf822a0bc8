package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountFragment;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountFragmentSubcomponentFactory implements FragmentModule_PayAccountFragment.PayAccountFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayAccountFragmentInjector(appComponent, new PayAccountModule(), (PayAccountFragment) Objects.requireNonNull(screen));
    }
}
