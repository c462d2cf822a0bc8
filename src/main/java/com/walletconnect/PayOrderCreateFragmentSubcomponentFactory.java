package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderCreateFragment;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayOrderCreateFragmentSubcomponentFactory implements FragmentModule_PayOrderCreateFragment.PayOrderCreateFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayOrderCreateFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayOrderCreateFragmentInjector(appComponent, new PayOrderCreateModule(), (PayOrderCreateFragment) Objects.requireNonNull(screen));
    }
}
