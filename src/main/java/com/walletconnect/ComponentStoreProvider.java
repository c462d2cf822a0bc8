package com.walletconnect;

public final class ComponentStoreProvider implements Provider2 {
    public final AppComponent dependency;

    public ComponentStoreProvider(AppComponent appComponent) {
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new ComponentStore on every call; nothing is cached.
        return new ComponentStore(this.dependency.self);
    }
}
