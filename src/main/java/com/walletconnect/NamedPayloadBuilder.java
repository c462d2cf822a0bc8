/*
 * Builds NamedPayload messages, which hold a name and a payload of bytes, and merges them from
 * other messages or from coded input. Field values live in this builder until buildPartial copies
 * them into a new message, which build then checks for initialization. Reflective setters,
 * repeated-field adds and unknown-field handling are passed to the GeneratedBuilder base class.
 * parseAndMerge and the typed mergeFrom share one merge rule: a source value replaces the
 * builder's value only when it is not empty.
 */
package com.walletconnect;

public final class NamedPayloadBuilder extends GeneratedBuilder implements NamedPayloadOrBuilder {
    public Object name;
    public Bytes payload;

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return NamedPayload.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractBuilder mergeFromAbstract(CodedInput input, ExtensionLookup extensions) {
        parseAndMerge(input, extensions);
        return this;
    }

    @Override
    public final GeneratedBuilder setUnknownFieldsGenerated(UnknownFields unknownFields) {
        super.setUnknownFieldsGenerated(unknownFields);
        return this;
    }

    @Override
    public final MessageView getDefaultInstanceView() {
        return NamedPayload.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder setUnknownFields(UnknownFields unknownFields) {
        super.setUnknownFieldsGenerated(unknownFields);
        return this;
    }

    @Override
    public final BuilderBase mergeFrom(CodedInput input, ExtensionLookup extensions) {
        parseAndMerge(input, extensions);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(ProtoMessage message) {
        // A NamedPayload takes the typed merge path. Any other message is merged field by field
        // through its descriptor map from getAllFields.
        if (message instanceof NamedPayload) {
            mergeFrom((NamedPayload) message);
        } else {
            mergeFrom(message, message.getAllFields());
        }
        return this;
    }

    /**
     * The no-parent builder starts with an empty name and Bytes.EMPTY, so an unchanged build gives
     * a message with both fields empty.
     */
    public NamedPayloadBuilder() {
        super(null);
        this.name = "";
        this.payload = Bytes.EMPTY;
    }

    @Override
    public final MessageBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        addRepeatedFieldGenerated(field, value);
        return this;
    }

    @Override
    public final NamedPayload build() {
        // buildPartial does no checking, so a message that is not initialized is turned into an
        // exception here rather than returned.
        NamedPayload buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        return (NamedPayloadBuilder) cloneGenerated();
    }

    @Override
    public final NamedPayload buildPartial() {
        // Fields are copied by assignment into the new message, and onBuilt runs only after both
        // are set.
        NamedPayload message = new NamedPayload(this);
        message.memoizedState = -1;
        message.name = this.name;
        message.payload = this.payload;
        onBuilt();
        return message;
    }

    /**
     * The default instance is skipped completely. For any other message, an empty name or a
     * payload that is the same object as Bytes.EMPTY leaves the builder's value unchanged. For
     * example, a source with name "" and a non-empty payload replaces only the payload, and its
     * unknown fields are still merged.
     */
    public final void mergeFrom(NamedPayload other) {
        if (other != NamedPayload.DEFAULT_INSTANCE) {
            if (!other.getName().isEmpty()) {
                this.name = other.name;
                onChanged();
            }
            Bytes otherPayload = other.payload;
            if (otherPayload != Bytes.EMPTY) {
                // getClass throws NullPointerException on a null payload before anything is
                // stored.
                otherPayload.getClass();
                this.payload = otherPayload;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
        }
    }

    /**
     * When parsing fails with ProtoParseException, its unfinished message is saved and its
     * unwrapped cause is rethrown. The outer handler then merges that partial message before the
     * error propagates, so fields already read survive a failed parse. A successful parse is
     * merged the same way.
     */
    public final void parseAndMerge(CodedInput input, ExtensionLookup extensions) {
        try {
            NamedPayload partial = null;
            NamedPayload parsed;
            try {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    parsed = (NamedPayload) NamedPayload.PARSER.parsePartialFrom(input, extensions);
                } catch (ProtoParseException ex) {
                    partial = (NamedPayload) ex.unfinishedMessage;
                    throw ex.unwrap();
                }
            } catch (Throwable error) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw error;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            // Every throwable leaves the method unchecked through sneakyThrow, so checked parse
            // errors need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return NamedPayloadProto.DESCRIPTOR;
    }

    @Override
    public final AccessorTable internalGetFieldAccessorTable() {
        AccessorTable table = NamedPayloadProto.ACCESSOR_TABLE;
        // The shared accessor table is lazily bound to the message and builder classes before use.
        table.ensureInitialized(NamedPayload.class, NamedPayloadBuilder.class);
        return table;
    }

    @Override
    public final AbstractBuilder mergeUnknownFieldsAbstract(UnknownFields unknownFields) {
        return (NamedPayloadBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final MessageBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        setFieldGenerated(field, value);
        return this;
    }

    /**
     * Hands the parent notifier to the base class. Unlike the no-argument constructor, it does not
     * assign name or payload.
     */
    public NamedPayloadBuilder(ParentNotifier parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
