/*
 * A Provider that builds a new ContextHolder from the component's appComponent on every get and
 * caches nothing.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class CmProvider implements Provider {
    public final VelteroAppComponent holder;

    public CmProvider(VelteroAppComponent velteroAppComponent) {
        this.holder = velteroAppComponent;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.holder.appComponent);
    }
}
