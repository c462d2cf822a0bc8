package com.walletconnect;

import javax.inject.Provider;

public final class EmployerCreateTeamFragmentInjector implements Provider {
    public final VelteroAppComponent component;

    public EmployerCreateTeamFragmentInjector(VelteroAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call; nothing is cached.
        return new EmployerCreateTeamFragmentSubcomponentFactory(component.appComponent);
    }
}
