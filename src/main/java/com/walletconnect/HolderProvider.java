package com.walletconnect;

/**
 * Each get() builds a new factory; nothing is cached.
 */
public final class HolderProvider implements Provider2 {
    public final AppComponent holder;
    
    public HolderProvider(AppComponent appComponent) {
        this.holder = appComponent;
    }
    
    @Override
    public final Object get() {
        return new SecretRecoveryPhraseFragmentFactory(this.holder.self);
    }
}
