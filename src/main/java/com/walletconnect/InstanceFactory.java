/*
 * Resolves a message by casting it to si3 and calling newInstance with InstanceArgument.INSTANCE.
 */
package com.walletconnect;

public final class InstanceFactory implements Resolver {
    @Override // com.walletconnect.Resolver
    public final Object resolve(la5 message) {
        return ((si3) message).newInstance(InstanceArgument.INSTANCE);
    }
}
