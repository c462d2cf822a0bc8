/*
 * Builds WalletMessage values, which carry a type and a payload, by collecting them in the builder
 * and copying them into a new message on buildPartial. Fields arrive by merging another message or
 * by parsing input; both paths end in mergeMessage, which keeps the builder's value wherever the
 * incoming one is empty. Many overrides differ only in the interface type they return and delegate
 * to a shared implementation, returning this for chaining.
 */
package com.walletconnect;

/**
 * Builder for WalletMessage. type and payload are Object fields, which start as empty strings.
 */
public final class ProtoMessageBuilder4 extends ei3 implements pa5 {
    public Object type;
    public Object payload;

    public ProtoMessageBuilder4() {
        super(null);
        this.type = "";
        this.payload = "";
        WalletMessage defaultInstance = WalletMessage.DEFAULT_INSTANCE;
    }

    public ProtoMessageBuilder4(fi3 parent) {
        super(parent);
        this.type = "";
        this.payload = "";
    }

    @Override
    public final m95 build() {
        WalletMessage message = this.buildPartial();
        if(!message.isInitialized()) {
            throw g5.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final m95 getDefaultInstanceForType() {
        return WalletMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final g5 mergeFrom_9(au0 input, ar2 registry) {
        this.mergeFromInput(input, registry);
        return this;
    }

    @Override
    public final ei3 setUnknownFields_2(at8 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final la5 getDefaultInstanceForType_2() {
        return WalletMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final j95 setUnknownFields(at8 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final ja5 mergeFrom(au0 input, ar2 registry) {
        this.mergeFromInput(input, registry);
        return this;
    }

    @Override
    public final g5 mergeFrom(m95 message) {
        if(message instanceof WalletMessage) {
            this.mergeMessage(((WalletMessage)message));
        }
        else {
            this.mergeFrom(message, message.getAllFields());
        }
        return this;
    }

    @Override
    public final j95 addRepeatedField(com.google.protobuf.d field, Object value) {
        this.addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final WalletMessage buildPartial() {
        WalletMessage message = new WalletMessage(this);
        message.initState = -1;
        message.type = this.type;
        message.payload = this.payload;
        this.onBuilt();
        return message;
    }

    @Override
    public final Object clone() {
        return (ProtoMessageBuilder4)this.clone_2();
    }

    public final void mergeMessage(WalletMessage message) {
        // The shared default instance is skipped outright, unknown fields included.
        if(message == WalletMessage.DEFAULT_INSTANCE) {
            return;
        }
        // An empty string counts as unset: merging a message whose type is "" keeps the builder's
        // type, while "x" replaces it; payload follows the same rule.
        if(!message.getType().isEmpty()) {
            this.type = message.type;
            this.onChanged();
        }
        if(!message.getPayload().isEmpty()) {
            this.payload = message.payload;
            this.onChanged();
        }
        this.mergeUnknownFields(WalletMessage.unknownFieldsOf(message));
        this.onChanged();
    }

    /**
     * Parses one WalletMessage and merges it; if parsing throws ha4, the exception's a value is
     * merged first, so fields read before the failure stay in the builder, then the exception from
     * j() is raised.
     */
    public final void mergeFromInput(au0 input, ar2 registry) {
        try {
            WalletMessage unfinished = null;
            WalletMessage parsed;
            try {
                try {
                    // makes the catch of ha4 below acceptable to the compiler
                    if(false) {
                        throw (ha4)null;
                    }
                    parsed = (WalletMessage)WalletMessage.PARSER.parsePartialFrom(input, registry);
                }
                catch(ha4 e) {
                    unfinished = (WalletMessage)e.a;
                    throw e.j();
                }
            }
            catch(Throwable e) {
                if(unfinished != null) {
                    this.mergeMessage(unfinished);
                }
                throw e;
            }
            this.mergeMessage(parsed);
        }
        catch(Throwable e) {
            // Any Throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return WalletMessageProto.descriptor;
    }

    @Override
    public final qi3 internalGetFieldAccessorTable() {
        qi3 fieldAccessorTable = WalletMessageProto.fieldAccessorTable;
        fieldAccessorTable.c(WalletMessage.class, ProtoMessageBuilder4.class);
        return fieldAccessorTable;
    }

    @Override
    public final g5 mergeUnknownFields_2(at8 unknownFields) {
        return (ProtoMessageBuilder4)this.mergeUnknownFields(unknownFields);
    }

    @Override
    public final j95 setField(com.google.protobuf.d field, Object value) {
        this.setField_2(field, value);
        return this;
    }

    /**
     * The cast to T is unchecked, so a checked Throwable is thrown without being declared; the
     * method never returns, and its RuntimeException type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
