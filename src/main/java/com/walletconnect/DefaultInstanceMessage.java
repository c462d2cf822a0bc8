/*
 * A builder tied to one fixed default ProtoMessage: it reports that message as its default
 * instance, and clone() delegates to the base class's copyBuilder().
 */
package com.walletconnect;

final public class DefaultInstanceMessage extends ProtoMessageBuilder implements DefaultInstanceProvider {

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public DefaultInstanceMessage(ProtoMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    @Override
    public final Object clone() {
        return super.copyBuilder();
    }
}
