package com.walletconnect;

public final class ModuleProvider implements Provider2 {

    public final AppComponent component;

    public ModuleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProvidedDependency(component.appModule);
    }
}
