package com.walletconnect;

import javax.inject.Provider;

public final class PayrollEmployerWithdrawFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public PayrollEmployerWithdrawFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new PayrollEmployerWithdrawFragmentSubcomponentFactory(component.appComponent);
    }
}
