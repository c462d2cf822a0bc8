/*
 * A javax.inject Provider that builds a new TransactionDetailsFragmentFactory on each get call,
 * from the component held inside the stored app component.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class TransactionDetailsFragmentFactoryProvider implements Provider {
    public final VelteroAppComponent appComponent;

    public TransactionDetailsFragmentFactoryProvider(VelteroAppComponent velteroAppComponent) {
        this.appComponent = velteroAppComponent;
    }

    @Override
    public final Object get() {
        return new TransactionDetailsFragmentFactory(this.appComponent.appComponent);
    }
}
