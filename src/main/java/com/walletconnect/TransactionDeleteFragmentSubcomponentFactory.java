package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDeleteFragment;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TransactionDeleteFragmentSubcomponentFactory implements FragmentModule_TransactionDeleteFragment.TransactionDeleteFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TransactionDeleteFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TransactionDeleteFragmentSubcomponentImpl(appComponent, (TransactionDeleteFragment) Objects.requireNonNull(screen));
    }
}
