/*
 * A Dagger factory that builds the injector subcomponent for the transaction speed-up fragment. It
 * combines the shared app component, a new Placeholder3 and the given fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionSpeedUpFragment;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment;

public final class TransactionSpeedUpFragmentSubcomponentFactory implements FragmentModule_TransactionSpeedUpFragment.TransactionSpeedUpFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TransactionSpeedUpFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object transactionSpeedUpFragment) {
        // A null fragment throws NullPointerException before any subcomponent is built. A non-null
        // object of the wrong type fails the cast to TransactionSpeedUpFragment instead.
        if (transactionSpeedUpFragment != null) {
            return new TransactionSpeedUpFragmentSubcomponentImpl(this.appComponent, new Placeholder3(), (TransactionSpeedUpFragment) transactionSpeedUpFragment);
        }
        throw new NullPointerException();
    }
}
