/*
 * Builds a protobuf message that carries one int field. Setters and merges change intValue,
 * buildPartial copies it into a new ProtoMessageImpl, and build also rejects an uninitialized
 * result. Merging accepts another ProtoMessageImpl directly, any other message through its field
 * map, or a coded input stream that is parsed first and then merged the same way.
 */
package com.walletconnect;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements ProtoMessageOrBuilder {

    /**
     * Mirrors the message's single field, and merging treats 0 as unset.
     */
    public int intValue;

    public ProtoMessageBuilder(final BuilderOwner parent) {
        super(parent);
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        final FieldAccessTable fieldAccessTable = ProtoDescriptors2.FIELD_ACCESSOR_TABLE;
        // The shared table is prepared with the message and builder classes each time, before it
        // is returned.
        fieldAccessTable.ensureAccessors(ProtoMessageImpl.class, ProtoMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ProtoDescriptors2.DESCRIPTOR;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return ProtoMessageImpl.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessageLite getDefaultLiteInstance() {
        return ProtoMessageImpl.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessage build() {
        final ProtoMessage buildPartial = this.buildPartial();
        // buildPartial does not check initialization, so build turns an uninitialized result into
        // the exception from newUninitializedMessageException.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ProtoMessage buildPartial() {
        final ProtoMessageImpl protoMessageImpl = new ProtoMessageImpl(this);
        protoMessageImpl.bitField0 = -1;
        protoMessageImpl.intValue = this.intValue;
        // Called after the copy, so the built message already holds intValue when the builder is
        // told it was built.
        this.onBuilt();
        return protoMessageImpl;
    }

    @Override
    public final Object clone() {
        return (ProtoMessageBuilder) this.cloneBuilder();
    }

    @Override
    public final MessageBuilder setField(final com.google.protobuf.d fieldDescriptor, final Object o) {
        this.setBuilderField(fieldDescriptor, o);
        return this;
    }

    @Override
    public final AbstractMessageBuilder setBuilderUnknownFields(final UnknownFields unknownFields) {
        super.setBuilderUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder setUnknownFields(final UnknownFields unknownFields) {
        super.setBuilderUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedField(final com.google.protobuf.d fieldDescriptor, final Object o) {
        this.addBuilderRepeatedField(fieldDescriptor, o);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(final ProtoMessage message) {
        // Same-type messages take the field-by-field path below; others are copied generically
        // from getAllFields.
        if (message instanceof ProtoMessageImpl) {
            this.mergeFrom((ProtoMessageImpl) message);
        } else {
            this.mergeFrom(message, message.getAllFields());
        }
        return this;
    }

    public final void mergeFrom(final ProtoMessageImpl protoMessageImpl) {
        // Merging the default instance changes nothing and skips onChanged.
        if (protoMessageImpl == ProtoMessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        final int otherValue = protoMessageImpl.intValue;
        // Zero counts as unset: a builder holding 7 stays 7 when merged with 0 and becomes 3 when
        // merged with 3.
        if (otherValue != 0) {
            this.intValue = otherValue;
            this.onChanged();
        }
        this.mergeUnknownFields(protoMessageImpl.unknownFields);
        // Runs even when intValue was unchanged, because unknown fields may have been added.
        this.onChanged();
    }

    @Override
    public final AbstractBuilder mergeBuilderUnknownFields(final UnknownFields unknownFields) {
        return (ProtoMessageBuilder) this.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromInput(final CodedInput codedInput, final ExtensionLookup extensionLookup) {
        this.mergeFromStream(codedInput, extensionLookup);
        return this;
    }

    @Override
    public final LiteBuilder mergeFrom(final CodedInput codedInput, final ExtensionLookup extensionLookup) {
        this.mergeFromStream(codedInput, extensionLookup);
        return this;
    }

    public final void mergeFromStream(final CodedInput codedInput, final ExtensionLookup extensionLookup) {
        try {
            ProtoMessageImpl protoMessageImpl = null;
            try {
                // the parser declares no checked exception, this keeps the catch below legal
                if (false) {
                    throw (ProtoParseException) null;
                }
                protoMessageImpl = (ProtoMessageImpl) ProtoMessageImpl.PARSER.parsePartialFrom(codedInput, extensionLookup);
            } catch (final ProtoParseException ex) {
                // On failure the partially parsed message is kept, so the finally block still
                // merges the fields read before the error; then the exception from ex.unwrap()
                // propagates.
                protoMessageImpl = (ProtoMessageImpl) ex.partialMessage;
                throw ex.unwrap();
            } finally {
                if (protoMessageImpl != null) {
                    this.mergeFrom(protoMessageImpl);
                }
            }
        } catch (final Throwable thrown) {
            // Whatever escapes, checked or not, leaves through sneakyThrow after the partial merge
            // has run.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to the erased T does no runtime check, so the original throwable is thrown
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
