/*
 * Protocol buffer builder for ProtoMessageImpl, holding an int bitField0 and two nested messages,
 * primary and secondary. Data comes in by merging another message, either typed or reflectively
 * through its field map, or by parsing a coded input stream. It leaves through buildPartial, which
 * copies the three fields into a new message, or through build, which also requires the result to
 * be initialized. The reflective setters and unknown-field overrides hand off to base-class
 * methods and return this so calls can be chained.
 */
package com.walletconnect;

public final class ProtoMessageBuilder2 extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    /**
     * Merged as a whole value: e.g. a builder holding 5 keeps 5 when merging a message with 0, and
     * becomes 3 when merging one with 3.
     */
    public int bitField0;
    public NestedMessage primary;
    public NestedMessage secondary;

    public ProtoMessageBuilder2() {
        super(null);
        this.bitField0 = 0;
        // Reading the default instance forces the message class to initialize
        ProtoMessageImpl defaultInstance = ProtoMessageImpl.DEFAULT_INSTANCE;
    }

    /**
     * This builder is created under a parent builder that is passed to the base class; bitField0
     * keeps its default of zero.
     */
    public ProtoMessageBuilder2(ParentBuilder builderParent) {
        super(builderParent);
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable fieldAccessorTable = ProtoDescriptors.fieldAccessorTable;
        // Binds the shared accessor table to the message and builder classes before it is
        // returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessageImpl.class, ProtoMessageBuilder2.class);
        return fieldAccessorTable;
    }

    @Override
    public final AbstractBuilder mergeFrom(ProtoMessage message) {
        // Messages of the same type take the typed merge; any other message is merged reflectively
        // from its populated fields.
        if (message instanceof ProtoMessageImpl) {
            mergeFrom((ProtoMessageImpl) message);
        } else {
            mergeFrom(message, message.getAllFields());
        }
        return this;
    }

    public final void mergeFrom(ProtoMessageImpl protoMessageImpl) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (protoMessageImpl == ProtoMessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        if (protoMessageImpl.bitField0 != 0) {
            this.bitField0 = protoMessageImpl.bitField0;
            onChanged();
        }
        if (protoMessageImpl.primary != null) {
            NestedMessage value = protoMessageImpl.getPrimary();
            NestedMessage message = this.primary;
            // When both sides have a primary message, they are combined starting from the
            // builder's value and then the incoming one, so the incoming set fields win;
            // buildPartial skips the initialization check.
            if (message != null) {
                NestedMessageBuilder newBuilder = NestedMessage.DEFAULT_INSTANCE.toBuilder();
                newBuilder.mergeFrom(message);
                newBuilder.mergeFrom(value);
                this.primary = newBuilder.buildPartial();
            } else {
                // With nothing to combine, the incoming message reference is stored directly.
                this.primary = value;
            }
            onChanged();
        }
        if (protoMessageImpl.secondary != null) {
            NestedMessage value2 = protoMessageImpl.getSecondary();
            NestedMessage message2 = this.secondary;
            // Same combining rule as for primary.
            if (message2 != null) {
                NestedMessageBuilder newBuilder2 = NestedMessage.DEFAULT_INSTANCE.toBuilder();
                newBuilder2.mergeFrom(message2);
                newBuilder2.mergeFrom(value2);
                this.secondary = newBuilder2.buildPartial();
            } else {
                this.secondary = value2;
            }
            onChanged();
        }
        // Unknown fields from the merged message are added to the builder's own.
        mergeUnknownFields(ProtoMessageImpl.unknownFieldsOf(protoMessageImpl));
        onChanged();
    }

    @Override
    public final LiteMessageBuilder mergeFrom(CodedInput codedInput, ExtensionLookup extensionRegistry) {
        // Both stream overloads share one parse-and-merge path.
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom_9(CodedInput codedInput, ExtensionLookup extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeUnknownFields_2(UnknownFields unknownFieldSet) {
        return (ProtoMessageBuilder2) mergeUnknownFields(unknownFieldSet);
    }

    // Merges whatever was parsed, even when parsing stops partway
    public final void mergeFromStream(CodedInput codedInput, ExtensionLookup extensionRegistry) {
        try {
            ProtoMessageImpl unfinished = null;
            ProtoMessageImpl parsed;
            try {
                try {
                    parsed = (ProtoMessageImpl) ProtoMessageImpl.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                } catch (ProtoParseException e) {
                    // The partly parsed message is kept so that the fields read before the error
                    // are merged before the exception leaves.
                    unfinished = (ProtoMessageImpl) e.unfinishedMessage;
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final AbstractMessageBuilder setUnknownFields_2(UnknownFields unknownFieldSet) {
        super.setUnknownFields_2(unknownFieldSet);
        return this;
    }

    @Override
    public final ReflectionBuilder setUnknownFields(UnknownFields unknownFieldSet) {
        super.setUnknownFields_2(unknownFieldSet);
        return this;
    }

    @Override
    public final LiteMessage getDefaultInstanceForType_2() {
        return ProtoMessageImpl.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessage build() {
        ProtoMessageImpl result = buildPartial();
        // Fails when required content is missing, while buildPartial never checks.
        if (!result.isInitialized()) {
            throw AbstractBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ProtoMessageImpl buildPartial() {
        ProtoMessageImpl protoMessageImpl = new ProtoMessageImpl(this);
        // -1 marks the initialization state as not yet computed, so the first isInitialized call
        // works it out.
        protoMessageImpl.memoizedIsInitialized = -1;
        protoMessageImpl.bitField0 = this.bitField0;
        protoMessageImpl.primary = this.primary;
        protoMessageImpl.secondary = this.secondary;
        onBuilt();
        return protoMessageImpl;
    }

    @Override
    public final Object clone() {
        // Narrows the base-class copy to this builder type.
        return (ProtoMessageBuilder2) clone_2();
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ProtoDescriptors.descriptor;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return ProtoMessageImpl.DEFAULT_INSTANCE;
    }

    @Override
    public final ReflectionBuilder setField(com.google.protobuf.d dVar, Object obj) {
        setField_2(dVar, obj);
        return this;
    }

    @Override
    public final ReflectionBuilder addRepeatedField(com.google.protobuf.d dVar, Object obj) {
        addRepeatedField_2(dVar, obj);
        return this;
    }

    /**
     * The cast to T is erased at run time, so any throwable, including a checked one, is thrown
     * unchanged; the return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
