/*
 * Dagger Android factory that builds the injector for one ResetWalletFragment, wiring it to the
 * shared app component and a new ResetWalletModule.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletFragment;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment;

public final class ResetWalletFragmentFactory implements
                                       FragmentModule_ResetWalletFragment.ResetWalletFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ResetWalletFragmentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // An argument of another type fails here with ClassCastException, and null fails at
        // requireNonNull, so no subcomponent is built in either case.
        ResetWalletFragment instance = (ResetWalletFragment) o;
        Objects.requireNonNull(instance);
        return new ResetWalletFragmentSubcomponentImpl(appComponent, new ResetWalletModule(), instance);
    }
}
