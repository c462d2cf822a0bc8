/*
 * Each get() builds a new AddWalletDialogFactory from the container's appComponent, so no factory
 * instance is cached or shared between calls.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class AddWalletDialogFactoryProvider implements Provider{
    public final VelteroAppComponent container;

    public AddWalletDialogFactoryProvider(VelteroAppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new AddWalletDialogFactory(container.appComponent) ;
    }
}
