/*
 * Builds a protobuf message whose only field is a map with field number 1, held in a MapField that
 * is created lazily and copied before any change once a built message shares it. buildPartial
 * hands the map to the new message and freezes it, build also rejects an uninitialized result, and
 * the mergeFrom overloads fold in another message of this type, any other message's fields, or a
 * parsed stream. Descriptor and accessor lookups go to shared static tables.
 */
package com.walletconnect;

public final class MessageBuilder2
        extends AbstractMessageBuilder implements MessageOrBuilder {

    /**
     * Null until first needed; while null, reads see an empty map field.
     */
    public com.google.protobuf.MapField mapField;

    public MessageBuilder2(BuilderParent parent) {
        super(parent);
    }

    @Override
    public final com.google.protobuf.a getDescriptorForType() {
        return ProtoDescriptors.descriptor;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = ProtoDescriptors.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(ProtoMessage.class, MessageBuilder2.class);
        return table;
    }

    @Override
    public final com.google.protobuf.MapField internalGetMapField(
            int number) {
        // Any field number other than 1 is not a map field of this message and throws.
        if (number == 1) {
            return mapField == null ?
                    com.google.protobuf.MapField.emptyMapField(
                            ProtoFieldDefinitions.stringMessageField) : mapField;
        }
        throw new RuntimeException(
                Strings.format("Invalid map field number: ", number));
    }

    @Override
    public final com.google.protobuf.MapField internalGetMutableMapField(
            int number) {
        if (number == 1) {
            return getMutableMapField();
        }
        throw new RuntimeException(
                Strings.format("Invalid map field number: ", number));
    }

    // Creates the map field if missing and replaces an immutable one by a mutable copy.
    public final com.google.protobuf.MapField getMutableMapField() {
        // Signals a change before handing out the map, since callers take it in order to modify
        // it.
        onChanged();
        if (mapField == null) {
            mapField = com.google.protobuf.MapField.newMapField(
                    ProtoFieldDefinitions.stringMessageField);
        }
        // A map frozen by buildPartial is copied here, so later changes to the builder never reach
        // a message already built from it.
        if (!mapField.isMutable) {
            mapField = mapField.copy();
        }
        return mapField;
    }

    @Override
    public final MutableMessageLite getDefaultInstanceForType() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final BaseMessage getDefaultInstanceLite() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final MutableMessageLite build() {
        ProtoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        // -1 means the initialization state is not yet known, so it is computed on the first
        // check.
        result.memoizedIsInitialized = -1;
        com.google.protobuf.MapField field = mapField;
        if (field == null) {
            field = com.google.protobuf.MapField.emptyMapField(ProtoFieldDefinitions.stringMessageField);
        }
        result.mapField = field;
        // Freezing the shared field makes the next builder mutation copy it first through
        // getMutableMapField.
        field.isMutable = false;
        onBuilt();
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(MutableMessageLite other) {
        if (other instanceof ProtoMessage) {
            mergeFrom((ProtoMessage) other);
        } else {
            // Messages of another type are merged field by field through their reflective field
            // map.
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    public final void mergeFrom(ProtoMessage other) {
        // The default instance holds nothing, so merging it is skipped.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        getMutableMapField().mergeFrom(
                other.getMapField());
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    @Override
    public final LiteBuilder mergeFrom(
            CodedInput input,
            ExtensionRegistry extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromInput(
            CodedInput input,
            ExtensionRegistry extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(
            CodedInput input,
            ExtensionRegistry extensionRegistry) {
        try {
            ProtoMessage parsedMessage = null;
            try {
                parsedMessage = (ProtoMessage) ProtoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the fields read so far are still merged in the finally block
                // before the unwrapped exception propagates.
                parsedMessage = (ProtoMessage) e.unfinishedMessage;
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked IOExceptions, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessageBuilder replaceUnknownFields(UnknownFieldSet unknownFields) {
        super.replaceUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final FieldBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.replaceUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder mergeUnknownFieldSet(UnknownFieldSet unknownFields) {
        return (MessageBuilder2) mergeUnknownFields(unknownFields);
    }

    @Override
    public final FieldBuilder addRepeatedField(com.google.protobuf.d field, Object value) {
        appendRepeatedField(field, value);
        return this;
    }

    @Override
    public final FieldBuilder setField(com.google.protobuf.d field, Object value) {
        putField(field, value);
        return this;
    }

    @Override
    public final Object clone() {
        return (MessageBuilder2) cloneBuilder();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
