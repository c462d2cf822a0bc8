package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletConfirmFragment;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ResetWalletConfirmFragmentSubcomponentFactory implements FragmentModule_ResetWalletConfirmFragment.ResetWalletConfirmFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ResetWalletConfirmFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ResetWalletConfirmFragmentSubcomponentImpl(appComponent, (ResetWalletConfirmFragment) Objects.requireNonNull(screen));
    }
}
