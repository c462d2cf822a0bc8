/*
 * Provider whose get builds a new SendLinkFragmentSubcomponentFactory from the held component's
 * appComponent each time it is called.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class SendLinkFactoryProvider implements Provider {
    public final VelteroAppComponent dependency;

    public SendLinkFactoryProvider(VelteroAppComponent appComponent) {
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        return new SendLinkFragmentSubcomponentFactory(this.dependency.appComponent);
    }
}
