/*
 * Dagger Android factory that builds the injector for a TransactionDetailsFragment from the
 * application component held since construction.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDetailsFragment;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment;

import java.util.Objects;

public final class TransactionDetailsFragmentFactory implements FragmentModule_TransactionDetailsFragment.TransactionDetailsFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public TransactionDetailsFragmentFactory(VelteroAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // A non-fragment argument fails the cast with ClassCastException and null fails
        // requireNonNull; each call creates a fresh module and subcomponent.
        TransactionDetailsFragment fragment = (TransactionDetailsFragment) obj;
        Objects.requireNonNull(fragment);
        return new TransactionDetailsFragmentSubcomponent(this.component, new TransactionDetailsFragmentModule(), fragment);
    }
}
