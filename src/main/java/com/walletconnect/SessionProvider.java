package com.walletconnect;

public final class SessionProvider implements Provider2 {
    public final AppComponent2 arg;

    public SessionProvider(AppComponent2 appComponent2) {
        this.arg = appComponent2;
    }

    @Override // com.walletconnect.Provider2
    public final Object get() {
        // Every call builds a new DataWrapper; nothing is cached.
        return new DataWrapper(this.arg.self);
    }
}
