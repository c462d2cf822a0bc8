package com.walletconnect;

public final class ClientProvider implements InstanceProvider {
    public final AppComponent source;

    public ClientProvider(AppComponent appComponent) {
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        return new AppClient(this.source.self);
    }
}
