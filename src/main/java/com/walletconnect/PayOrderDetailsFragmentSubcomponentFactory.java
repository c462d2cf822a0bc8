package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderDetailsFragment;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayOrderDetailsFragmentSubcomponentFactory implements FragmentModule_PayOrderDetailsFragment.PayOrderDetailsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayOrderDetailsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayOrderDetailsFragmentSubcomponentImpl(appComponent, new PayOrderDetailsFragmentModule(), (PayOrderDetailsFragment) Objects.requireNonNull(screen));
    }
}
