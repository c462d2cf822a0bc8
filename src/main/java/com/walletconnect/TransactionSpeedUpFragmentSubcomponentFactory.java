package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionSpeedUpFragment$TransactionSpeedUpFragmentSubcomponent;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment;

public final class TransactionSpeedUpFragmentSubcomponentFactory implements FragmentModule_TransactionSpeedUpFragment$TransactionSpeedUpFragmentSubcomponent.Factory {
    public final AppComponent2 appComponent;

    public TransactionSpeedUpFragmentSubcomponentFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ComponentInjector create(Object transactionSpeedUpFragment) {
        if (transactionSpeedUpFragment != null) {
            return new TransactionSpeedUpFragmentSubcomponentImpl(this.appComponent, new Placeholder3(), (TransactionSpeedUpFragment) transactionSpeedUpFragment);
        }
        throw new NullPointerException();
    }
}
