/*
 * Creates the injector for a PayAccountEditBackupWalletFragment on each create call. It pairs the
 * shared app component with a new PayAccountEditBackupWalletModule and the checked, cast screen.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditBackupWalletFragment;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayAccountEditBackupWalletFragmentSubcomponentFactory implements FragmentModule_PayAccountEditBackupWalletFragment.PayAccountEditBackupWalletFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayAccountEditBackupWalletFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A non-null screen of another type fails the cast with ClassCastException. Each call gets
        // its own module instance, so no module is shared between screens.
        return new PayAccountEditBackupWalletFragmentSubcomponentImpl(appComponent, new PayAccountEditBackupWalletModule(), (PayAccountEditBackupWalletFragment) Objects.requireNonNull(screen));
    }
}
