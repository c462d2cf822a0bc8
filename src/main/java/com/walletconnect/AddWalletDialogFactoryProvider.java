package com.walletconnect;

public final class AddWalletDialogFactoryProvider implements Provider2{
    public final VelteroAppComponent container;

    public AddWalletDialogFactoryProvider(VelteroAppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        // Returns a new AddWalletDialogFactory on each call, so no instance is cached.
        return new AddWalletDialogFactory(container.self) ;
    }
}
