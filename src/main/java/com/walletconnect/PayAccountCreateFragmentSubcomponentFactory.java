package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountCreateFragment;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountCreateFragmentSubcomponentFactory implements FragmentModule_PayAccountCreateFragment.PayAccountCreateFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountCreateFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayAccountCreateFragmentSubcomponentImpl(appComponent, (PayAccountCreateFragment) Objects.requireNonNull(screen));
    }
}
