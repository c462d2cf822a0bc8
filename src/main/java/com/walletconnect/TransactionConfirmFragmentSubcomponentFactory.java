package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionConfirmFragment;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TransactionConfirmFragmentSubcomponentFactory implements FragmentModule_TransactionConfirmFragment.TransactionConfirmFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TransactionConfirmFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TransactionConfirmFragmentSubcomponentImpl(appComponent, (TransactionConfirmFragment) Objects.requireNonNull(screen));
    }
}
