/*
 * Builds FlagMessage, a protocol-buffer message with one boolean field, enabled. Values arrive by
 * merging a FlagMessage, by merging any other message through its field map, or by parsing coded
 * input. build and buildPartial copy enabled into a new FlagMessage; only build checks that the
 * result is initialized. Descriptor and accessor-table lookups use static ProtoDescriptors2
 * fields.
 */
package com.walletconnect;

import com.google.protobuf.Descriptors;

public final class FlagMessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    /**
     * The pending enabled value is false by default and is copied into each message built.
     */
    public boolean enabled;

    public FlagMessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors2.flagMessageDescriptor;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable e = ProtoDescriptors2.flagMessageFieldAccessorTable;
        // The shared table is bound to the message and builder classes on every access, before any
        // reflective field access uses it.
        e.ensureFieldAccessorsInitialized(FlagMessage.class, FlagMessageBuilder.class);
        return e;
    }

    @Override
    public final MutableMessageLite getDefaultInstanceForType() {
        return FlagMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteMessage getDefaultLiteInstance() {
        return FlagMessage.DEFAULT_INSTANCE;
    }

    public final void mergeFromMessage(FlagMessage flagMessage) {
        // Merging the default instance does nothing at all, not even the unknown-field merge.
        if (flagMessage == FlagMessage.DEFAULT_INSTANCE) {
            return;
        }
        boolean z = flagMessage.enabled;
        // Only true is copied, so merging can switch enabled on but never off. For example, a
        // builder holding true merged with a message holding false stays true.
        if (z) {
            this.enabled = z;
            onChanged();
        }
        // Unknown fields from the source are merged too, and onChanged runs again whether or not
        // enabled changed.
        FlagMessageBuilder result = (FlagMessageBuilder) mergeUnknownFields(flagMessage.unknownFields);
        onChanged();
    }

    @Override
    public final AbstractBuilder mergeFrom(MutableMessageLite messageLite) {
        // A FlagMessage takes the typed path; any other message is merged field by field through
        // its field map.
        if (messageLite instanceof FlagMessage) {
            mergeFromMessage((FlagMessage) messageLite);
        } else {
            mergeFrom(messageLite, messageLite.getAllFields());
        }
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        parseAndMerge(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        parseAndMerge(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeUnknownFieldSet(UnknownFields unknownFields) {
        return (FlagMessageBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessageBuilder applyUnknownFields(UnknownFields unknownFields) {
        super.applyUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder setUnknownFields(UnknownFields unknownFields) {
        super.applyUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public final Object clone() {
        return (FlagMessageBuilder) cloneBuilder();
    }

    @Override
    public final MutableMessageLite build() {
        FlagMessage message = new FlagMessage(this);
        // In protobuf, -1 marks the initialized check as not yet computed, so isInitialized
        // evaluates it afresh.
        message.memoizedIsInitialized = -1;
        message.enabled = this.enabled;
        onBuilt();
        if (message.isInitialized()) {
            return message;
        }
        // Unlike buildPartial, build rejects an uninitialized result, passing the message to the
        // exception.
        throw AbstractBuilder.newUninitializedMessageException(message);
    }

    @Override
    public final MutableMessageLite buildPartial() {
        FlagMessage message = new FlagMessage(this);
        message.memoizedIsInitialized = -1;
        message.enabled = this.enabled;
        onBuilt();
        return message;
    }

    /**
     * Parses a FlagMessage and merges it into this builder. On a parse error, whatever was read
     * before the failure is merged first and the error is then rethrown, so the builder keeps the
     * partial data.
     */
    public final void parseAndMerge(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            FlagMessage partial = null;
            FlagMessage parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (FlagMessage) FlagMessage.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (FlagMessage) e.unfinishedMessage;
                    // unwrapIOException rethrows an underlying I/O cause in place of the protobuf
                    // wrapper.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    this.mergeFromMessage(partial);
                }
                throw th;
            }
            mergeFromMessage(parsed);
        } catch (Throwable undeclared) {
            // Rethrows any checked throwable, such as an IOException, even though this method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so the original throwable passes through
     * unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
