package com.walletconnect;

public final class PayrollEmployerHistoryFactoryProvider implements Provider2 {
    public final AppComponent module;

    public PayrollEmployerHistoryFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on every call. Nothing is cached.
        return new PayrollEmployerHistoryFragmentSubcomponentFactory(this.module.self);
    }
}
