/*
 * Provider whose get creates a new SecretRecoveryPhraseFragmentFactory from the held component's
 * appComponent on every call, so no instance is shared.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class HolderProvider implements Provider {
    public final VelteroAppComponent holder;
    
    public HolderProvider(VelteroAppComponent appComponent) {
        this.holder = appComponent;
    }
    
    @Override
    public final Object get() {
        return new SecretRecoveryPhraseFragmentFactory(this.holder.appComponent);
    }
}
