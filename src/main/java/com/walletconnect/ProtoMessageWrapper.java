/*
 * Builder subclass that clones itself through the base class's cloneBuilder and reports the base's
 * defaultInstance as its default instance.
 */
package com.walletconnect;

public final class ProtoMessageWrapper extends ProtoBuilderBase implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
