package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDetailsFragment$TransactionDetailsFragmentSubcomponent;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment;

import java.util.Objects;

public final class TransactionDetailsFragmentFactory implements FragmentModule_TransactionDetailsFragment$TransactionDetailsFragmentSubcomponent.Factory {
    public final AppComponent2 component;

    public TransactionDetailsFragmentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        TransactionDetailsFragment fragment = (TransactionDetailsFragment) obj;
        Objects.requireNonNull(fragment);
        return new TransactionDetailsFragmentSubcomponent(this.component, new TransactionDetailsModule(), fragment);
    }
}
