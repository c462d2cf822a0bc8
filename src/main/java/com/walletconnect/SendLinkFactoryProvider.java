package com.walletconnect;

public final class SendLinkFactoryProvider implements Provider2 {
    public final AppComponent dependency;

    public SendLinkFactoryProvider(AppComponent appComponent) {
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on every call; nothing is cached.
        return new SendLinkFragmentSubcomponentFactory(this.dependency.self);
    }
}
