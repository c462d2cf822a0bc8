package com.walletconnect;

public final class ModuleProvider2 implements Provider2 {
    public final AppComponent2 module;

    public ModuleProvider2(AppComponent2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Every get builds a new AppService. Nothing is cached.
        return new AppService(module.baseModule);
    }
}
